package fonts;

/**
 * Base font entry carrying a weight and an italic flag.
 */
public class FontEntry {
	public int weight;
	public boolean italic;
}
