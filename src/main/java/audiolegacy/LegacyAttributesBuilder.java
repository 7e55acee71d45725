/*
 * Legacy attributes builder taking an integer kind that its constructor ignores.
 */
package audiolegacy;

public class LegacyAttributesBuilder {
	public LegacyAttributesBuilder(int kind) {
	}
}
