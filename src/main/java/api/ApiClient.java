package api;

/**
 * Marker interface with no methods, which client types such as ConnectionClient implement.
 */
public interface ApiClient {
}
