/*
 * Dynamic-proxy handler that turns a listener's single-argument accept calls into emissions on a
 * dispatcher, and answers the Object methods itself.
 */
package layout;

import dispatch.Dispatcher;
import flow.Emitter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ListenerProxy implements InvocationHandler {
	private final Emitter emitter;
	private final Dispatcher dispatcher;
	public ListenerProxy(Emitter emitter, Dispatcher dispatcher) {
		this.emitter = emitter;
		this.dispatcher = dispatcher;
	}
	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		if (name.equals("accept") && method.getParameterCount() == 1) {
			// args[0] is captured now, but it is emitted only when the dispatcher runs the task.
			dispatcher.dispatch(() -> emitter.emit(args[0]));
			return null;
		}
		switch (name) {
			case "equals":
				// Uses identity equality, since the proxy carries no other state.
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return "ListenerProxy(" + emitter + ")";
		}
		throw new UnsupportedOperationException(method.toString());
	}
}
