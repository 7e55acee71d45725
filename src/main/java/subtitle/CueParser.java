/*
 * Cue parser contract: a streaming parse to a consumer, a one-shot decode to a CueSet, and a
 * reset.
 */
package subtitle;

import mediautil.ResultConsumer;

public interface CueParser {
	void parseVttCues(byte[] bytes, int offset, int length, ParseOptions options, ResultConsumer consumer);
	CueSet decodeCues(byte[] bytes, int offset, int length);
	void reset();
}
