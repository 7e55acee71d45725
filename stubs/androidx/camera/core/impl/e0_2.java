// Stand-in for CameraX's read-only config interface.
package androidx.camera.core.impl;

import events.Event;
import java.util.Set;

public interface e0_2 {
	Set A();
	Set I(c_2 option);
	d0_2 P(c_2 option);
	Object Q(c_2 option, Object fallback);
	boolean f(c_2 option);
	Object l(c_2 option, d0_2 priority);
	Object y(c_2 option);
	void h(Event event);
}
