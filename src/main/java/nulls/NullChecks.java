package nulls;

/**
 * Throws NullPointerException reading "x is null" when parameter x is null.
 */
public final class NullChecks {
	public static void checkParameter(Object value, String name) {
		if (value == null) {
			throw new NullPointerException(name + " is null");
		}
	}
}
