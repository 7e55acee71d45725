/*
 * Immutable text cue copied field by field from a CueBuilder, so later edits to the builder don't
 * reach cues already built.
 */
package text;

public final class TextCue {
	public final CharSequence text;
	// Null when not set. line is a fraction if lineFraction, else a line number.
	public final Float line, position, size;
	public final boolean lineFraction;
	public final String align, vertical;
	TextCue(CueBuilder b) {
		text = b.text;
		line = b.line;
		position = b.position;
		size = b.size;
		lineFraction = b.lineFraction;
		align = b.align;
		vertical = b.vertical;
	}
}
