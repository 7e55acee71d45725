/*
 * Group of cues with a start time and a duration; the cue list is stored without copying.
 */
package subtitle;

import java.util.List;

public final class TimedCues {
	public final List<?> cues;
	public final long startTimeUs, durationUs;
	public TimedCues(List<?> cues, long startTimeUs, long durationUs) {
		this.cues = cues;
		this.startTimeUs = startTimeUs;
		this.durationUs = durationUs;
	}
}
