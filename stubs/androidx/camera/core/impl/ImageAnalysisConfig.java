// Stand-in for CameraX's finished use-case config.
package androidx.camera.core.impl;

import app.wrapper.ModeWrapper;

public final class ImageAnalysisConfig extends ModeWrapper {
	public ImageAnalysisConfig(OptionsBundle config) {
		super(8, config);
	}
}
