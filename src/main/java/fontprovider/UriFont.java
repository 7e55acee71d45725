/*
 * Font entry located by a content URI, plus its weight and italic flag.
 */
package fontprovider;

import android.net.Uri;
import fonts.FontEntry;

public class UriFont extends FontEntry {
	public Uri uri;
}
