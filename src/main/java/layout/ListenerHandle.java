/*
 * Removes a registered listener proxy by reflectively calling the component's remove method with
 * that proxy.
 */
package layout;

import java.lang.reflect.Method;

public class ListenerHandle {
	private final Method remove;
	private final Object component;
	private final Object proxy;
	public ListenerHandle(Method remove, Object component, Object proxy) {
		this.remove = remove;
		this.component = component;
		this.proxy = proxy;
	}
	public void unregister() throws ReflectiveOperationException {
		remove.invoke(component, proxy);
	}
}
