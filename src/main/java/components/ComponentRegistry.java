package components;

/**
 * Looks up a registered component instance by its class.
 */
public interface ComponentRegistry {
	Object get(Class type);
}
