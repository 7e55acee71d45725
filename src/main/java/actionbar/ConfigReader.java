package actionbar;

/**
 * Supplies a single configuration object on demand through get().
 */
public interface ConfigReader {
	Object get();
}
