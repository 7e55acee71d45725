package capture;

/**
 * Holds the Timeout for a capture session that is being opened.
 */
public final class SessionOpener {
	public final Timeout timeout;
	public SessionOpener(Timeout timeout) {
		this.timeout = timeout;
	}
}
