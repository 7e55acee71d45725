/*
 * Pairs a Handler with the AudioListener that EventTask calls for sink errors.
 */
package dispatch;

import android.os.Handler;

public final class EventDispatcher {
	public final Handler handler;
	public final AudioListener listener;
	public EventDispatcher(Handler handler, AudioListener listener) {
		this.handler = handler;
		this.listener = listener;
	}
}
