package checks;

/**
 * Precondition helper that throws IllegalArgumentException with the given message when the
 * condition is false.
 */
public final class Checks {
	public static void checkArgument(boolean ok, String message) {
		if (!ok) {
			throw new IllegalArgumentException(message);
		}
	}
}
