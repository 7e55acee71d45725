package text;

/**
 * Mutable builder for TextCue; build snapshots the current field values.
 */
public final class CueBuilder {
	public CharSequence text;
	public Float line, position, size;
	public boolean lineFraction;
	public String align, vertical;
	public TextCue build() {
		return new TextCue(this);
	}
}
