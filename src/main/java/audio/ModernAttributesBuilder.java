/*
 * Attributes builder taking an integer kind that its constructor ignores.
 */
package audio;

public class ModernAttributesBuilder {
	public ModernAttributesBuilder(int kind) {
	}
}
