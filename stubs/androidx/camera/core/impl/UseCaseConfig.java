// Stand-in for CameraX's use-case config, here only its builder.
package androidx.camera.core.impl;

public interface UseCaseConfig {
	interface Builder {
		MutableConfig getMutableConfig();
		ImageAnalysisConfig getUseCaseConfig();
	}
}
