/*
 * Tracks a capture session's state from OPENING until finishClose sets RELEASED, alongside a lock
 * object and the session's opener.
 */
package capture;

public final class CaptureSession {
	public enum State { OPENING, OPENED, CLOSED, RELEASING, RELEASED }
	public final Object lock = new Object();
	public final SessionOpener opener;
	public State state = State.OPENING;
	public CaptureSession(SessionOpener opener) {
		this.opener = opener;
	}
	public void finishClose() {
		state = State.RELEASED;
	}
}
