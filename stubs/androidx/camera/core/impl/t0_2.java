// Stand-in for CameraX's mutable config interface.
package androidx.camera.core.impl;

public interface t0_2 extends e0_2 {
	void G(c_2 option, Object value);
}
