package webvtt;

import text.CueBuilder;

public final class CueInfoBuilder {
	public CharSequence text;
	public Float line, position, size;
	public boolean lineFraction;
	public String align, vertical;
	public CueBuilder toCueBuilder() {
		CueBuilder b = new CueBuilder();
		b.text = text;
		b.line = line;
		b.position = position;
		b.size = size;
		b.lineFraction = lineFraction;
		b.align = align;
		b.vertical = vertical;
		return b;
	}
}
