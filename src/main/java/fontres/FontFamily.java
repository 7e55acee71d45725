package fontres;

/**
 * Font family resource that lists its font entries in an array.
 */
public class FontFamily {
	public FontInfo[] entries;
}
