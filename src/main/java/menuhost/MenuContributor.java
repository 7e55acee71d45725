package menuhost;

/**
 * Marker interface declaring no methods, for types that contribute menus.
 */
public interface MenuContributor {
}
