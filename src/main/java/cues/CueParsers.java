/*
 * Turns callback-style cue parsing into a CueSet: each cue handed to the consumer during
 * parseVttCues is cast to TimedCues and appended.
 */
package cues;

import subtitle.CueParser;
import subtitle.CueSet;
import subtitle.ParseOptions;
import subtitle.TimedCues;

public final class CueParsers {
	public static CueSet toLegacySubtitle(CueParser parser, byte[] bytes, int offset, int length) {
		CueSet set = new CueSet();
		parser.parseVttCues(bytes, offset, length, ParseOptions.ALL, c -> set.cues.add((TimedCues) c));
		return set;
	}
}
