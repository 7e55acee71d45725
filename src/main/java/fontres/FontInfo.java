package fontres;

/**
 * One font resource entry: resource id, file name, weight and italic flag.
 */
public class FontInfo {
	public int resourceId;
	public String fileName;
	public int weight;
	public boolean italic;
}
