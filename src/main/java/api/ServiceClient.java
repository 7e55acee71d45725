package api;

/**
 * Exposes a remote service object; ConnectionClient returns a new proxy on each call.
 */
public interface ServiceClient {
	Object getService();
}
