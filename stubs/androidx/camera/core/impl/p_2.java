// Stand-in for CameraX's use-case config marker.
package androidx.camera.core.impl;

public interface p_2 extends ReadableConfig {
}
