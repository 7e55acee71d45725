/*
 * Reads the weight and italic flag from FontInfo entries for font matching; any other entry type
 * fails with ClassCastException.
 */
package fontmatch;

import fontcompat.FontVariation;
import fontres.FontInfo;

public class FontMatcher implements FontVariation {
	// The kind and owner ModeWrapper passes are not needed to read a FontInfo.
	public FontMatcher(int kind, Object owner) {
	}
	@Override
	public int getWeight(Object entry) {
		return ((FontInfo) entry).weight;
	}
	@Override
	public boolean isItalic(Object entry) {
		return ((FontInfo) entry).italic;
	}
}
