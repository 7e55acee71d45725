package codec;

import android.database.Cursor;
import android.net.Uri;

/**
 * Component that answers cursor queries for a URI and releases its resources on close.
 */
public interface CodecComponent {
	Cursor query(Uri uri, String[] projection, String[] selectionArgs);
	void close();
}
