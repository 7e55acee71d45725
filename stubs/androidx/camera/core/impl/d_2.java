// Stand-in for CameraX's lock holder.
package androidx.camera.core.impl;

public final class d_2 {
	public final Object lock;
	public d_2(Object lock) {
		this.lock = lock;
	}
}
