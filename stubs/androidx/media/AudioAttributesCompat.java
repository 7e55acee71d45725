// Stand-in for AndroidX media's audio attributes wrapper.
package androidx.media;

public class AudioAttributesCompat {
	public static int b;
}
