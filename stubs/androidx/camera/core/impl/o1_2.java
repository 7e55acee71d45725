// Stand-in for CameraX's use-case config builder.
package androidx.camera.core.impl;

public interface o1_2 {
	t0_2 o();
	l0_2 s();
}
