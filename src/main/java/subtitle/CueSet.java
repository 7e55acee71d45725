package subtitle;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects parsed TimedCues in the order they are added.
 */
public final class CueSet {
	public final List<TimedCues> cues = new ArrayList<>();
}
