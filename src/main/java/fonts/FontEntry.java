package fonts;

public class FontEntry {
	// The weight.
	public int startIndex;
	// Whether the font is italic.
	public boolean selected;
}
