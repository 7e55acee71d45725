/*
 * Null assertions for parameters and expressions; both throw NullPointerException with the message
 * "<name> is null".
 */
package util;

import nulls.NullChecks;

public final class Intrinsics {
	public static void checkParameterNotNull(Object value, String name) {
		NullChecks.checkParameter(value, name);
	}
	public static void checkExpressionNotNull(Object value, String expression) {
		NullChecks.checkParameter(value, expression);
	}
}
