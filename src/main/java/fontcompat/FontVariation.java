package fontcompat;

/**
 * Reads a font entry's weight and italic flag for font matching.
 */
public interface FontVariation {
	int getWeight(Object entry);
	boolean isItalic(Object entry);
}
