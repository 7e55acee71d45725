package capture;

/**
 * Immutable capture event that names the camera source it came from.
 */
public final class CaptureEvent {
	public final CameraSource source;
	public CaptureEvent(CameraSource source) {
		this.source = source;
	}
}
