// Stand-in for CameraX's config that reads through another config.
package androidx.camera.core.impl;

public interface z0_2 extends e0_2 {
	e0_2 t();
}
