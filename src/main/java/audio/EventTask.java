/*
 * Runnable that replays one audio event on a dispatcher's listener, selected by an integer kind.
 */
package audio;

import dispatch.EventDispatcher;

public final class EventTask implements Runnable {
	private final EventDispatcher dispatcher;
	private final Object arg;
	private final int kind;
	public EventTask(EventDispatcher dispatcher, Object arg, int kind) {
		this.dispatcher = dispatcher;
		this.arg = arg;
		this.kind = kind;
	}
	@Override
	public void run() {
		// Kind 1: an audio sink error.
		if (kind == 1) {
			// Any other kind makes run a no-op, and arg must be an Exception here.
			dispatcher.listener.onAudioSinkError((Exception) arg);
		}
	}
}
