// Stand-in for CameraX's mutable option bundle.
package androidx.camera.core.impl;

public final class MutableOptionsBundle extends OptionsBundle implements MutableConfig {
	public static MutableOptionsBundle create() {
		return new MutableOptionsBundle();
	}
	/**
	 * Stores no option priority, unlike CameraX.
	 */
	public void insertOption(Option option, Object value) {
		options.put(option, value);
	}
}
