/*
 * Shared UTF-8 charset constant for encoding and decoding text.
 */
package charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncodings {
	public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
