// Stand-in for CameraX's mutable config interface.
package androidx.camera.core.impl;

public interface MutableConfig extends Config {
	void insertOption(Option option, Object value);
}
