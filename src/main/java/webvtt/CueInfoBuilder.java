/*
 * Holds cue text until toCueBuilder copies it into the shared cue builder, which is the same
 * instance returned on every call.
 */
package webvtt;

import text.CueBuilder;

public final class CueInfoBuilder {
	public CharSequence text;
	// Parsed settings go straight to the cue's builder.
	public final CueBuilder cue = new CueBuilder();
	public CueBuilder toCueBuilder() {
		cue.text = text;
		return cue;
	}
}
