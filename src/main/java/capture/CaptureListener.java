package capture;

/**
 * Callback that receives each capture event as it is handled.
 */
public interface CaptureListener {
	void handleCaptured(CaptureEvent event);
}
