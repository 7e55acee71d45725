/*
 * Maps consent sources to one-character codes by ordinal, so TCF at index 1 encodes as the
 * character at index 1; unknown characters decode to UNSET.
 */
package consent;

public enum ConsentSource {
	UNSET, TCF, API, MANIFEST, INITIALIZATION;
	// One character per constant, in declaration order.
	private static final String CHARS = "-0123";
	public static char toChar(ConsentSource source) {
		return CHARS.charAt(source.ordinal());
	}
	public static ConsentSource fromChar(char c) {
		int i = CHARS.indexOf(c);
		return i < 0 ? UNSET : values()[i];
	}
}
