package haptics;

import android.os.VibrationEffect;

/**
 * Builds a one-shot 50 ms vibration at the device's default amplitude.
 */
public final class Haptics {
	public static VibrationEffect captureEffect() {
		return VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE);
	}
}
