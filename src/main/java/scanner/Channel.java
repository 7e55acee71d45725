package scanner;

/**
 * Sends a named method call with its arguments and a result object.
 */
public interface Channel {
	void send(String method, Object args, Object result);
}
