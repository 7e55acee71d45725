/*
 * Schedules a callback on a handler as soon as it is constructed; stop cancels the callback if it
 * has not run yet.
 */
package capture;

import android.os.Handler;

public final class Timeout {
	final Handler handler;
	final Runnable onTimeout;
	public Timeout(Handler handler, Runnable onTimeout, long delayMs) {
		this.handler = handler;
		this.onTimeout = onTimeout;
		handler.postDelayed(onTimeout, delayMs);
	}
	public void stop() {
		handler.removeCallbacks(onTimeout);
	}
}
