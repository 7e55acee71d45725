/*
 * Audio renderer shell that exposes only the dispatcher for its sink events.
 */
package audio;

import dispatch.EventDispatcher;

public class AudioRenderer {
	public EventDispatcher eventDispatcher;
}
