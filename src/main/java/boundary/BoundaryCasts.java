/*
 * Wraps an invocation handler in a dynamic proxy that implements the given interface, and returns
 * null for a null handler.
 */
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
	public static Object cast(Class type, InvocationHandler handler) {
		return handler == null ? null : Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, handler);
	}
}
