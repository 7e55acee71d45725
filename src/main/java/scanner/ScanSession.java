/*
 * Scan callback that bundles the channel, camera and overlay used when a capture is handled.
 */
package scanner;

public final class ScanSession implements ScanCallback {
	public final Channel channel;
	public final Camera camera;
	public final ScanOverlay overlay;
	public ScanSession(Channel channel, Camera camera, ScanOverlay overlay) {
		this.channel = channel;
		this.camera = camera;
		this.overlay = overlay;
	}
}
