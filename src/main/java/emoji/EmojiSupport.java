/*
 * Emoji support bound to the single TextView it was created for.
 */
package emoji;

import android.widget.TextView;

public class EmojiSupport {
	final TextView view;
	public EmojiSupport(TextView view) {
		this.view = view;
	}
}
