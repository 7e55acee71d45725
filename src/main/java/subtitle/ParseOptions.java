/*
 * Options that control which cues a parser emits.
 */
package subtitle;

public final class ParseOptions {
	// Emit all cues.
	public static final ParseOptions ALL = new ParseOptions();
}
