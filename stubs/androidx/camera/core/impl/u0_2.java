// Stand-in for CameraX's mutable option bundle.
package androidx.camera.core.impl;

public final class u0_2 extends w0_2 implements t0_2 {
	public static u0_2 k() {
		return new u0_2();
	}
	public void G(c_2 option, Object value) {
		m.put(option, value);
	}
}
