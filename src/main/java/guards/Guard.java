/*
 * Precondition checks that throw IllegalStateException or NullPointerException with the caller's
 * message; note that checkState takes the message first.
 */
package guards;

public final class Guard {
	public static void checkState(String message, boolean state) {
		if (!state) {
			throw new IllegalStateException(message);
		}
	}
	public static void checkNotNull(Object value, String message) {
		if (value == null) {
			throw new NullPointerException(message);
		}
	}
}
