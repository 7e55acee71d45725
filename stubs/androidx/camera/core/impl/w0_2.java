// Stand-in for CameraX's option bundle.
package androidx.camera.core.impl;

import events.Event;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class w0_2 implements e0_2 {
	public static final w0_2 c = new w0_2();
	final Map<c_2, Object> m = new LinkedHashMap<>();
	public static w0_2 d(e0_2 from) {
		w0_2 w = new w0_2();
		for (Object o : from.A()) {
			w.m.put((c_2) o, from.y((c_2) o));
		}
		return w;
	}
	public Set A() {
		return m.keySet();
	}
	public Set I(c_2 option) {
		return f(option) ? Set.of(d0_2.DEFAULT) : Set.of();
	}
	public d0_2 P(c_2 option) {
		y(option);
		return d0_2.DEFAULT;
	}
	public Object Q(c_2 option, Object fallback) {
		return f(option) ? m.get(option) : fallback;
	}
	public boolean f(c_2 option) {
		return m.containsKey(option);
	}
	public Object l(c_2 option, d0_2 priority) {
		return y(option);
	}
	public Object y(c_2 option) {
		if (!f(option)) {
			throw new IllegalArgumentException("Option does not exist: " + option.id);
		}
		return m.get(option);
	}
	public void h(Event event) {
		for (c_2 o : m.keySet()) {
			event.onOption(o);
		}
	}
}
