// Stand-in for CameraX's finished use-case config.
package androidx.camera.core.impl;

import app.wrapper.ModeWrapper;

public final class l0_2 extends ModeWrapper {
	public l0_2(w0_2 config) {
		super(8, config);
	}
}
