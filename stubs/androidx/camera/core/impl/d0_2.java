// Stand-in for CameraX's option priority enum.
package androidx.camera.core.impl;

public enum d0_2 {
	DEFAULT
}
