/*
 * Copies font data into temporary files in the app cache directory, and returns null or false on
 * failure instead of throwing.
 */
package fontfiles;

import android.content.Context;
import android.content.res.Resources;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FontFileUtils {
	public static File createTempFile(Context context) {
		File dir = context.getCacheDir();
		if (dir == null) {
			return null;
		}
		try {
			// A null suffix makes the file name end in .tmp.
			return File.createTempFile(".font", null, dir);
		} catch (IOException e) {
			return null;
		}
	}
	public static boolean writeStream(File file, InputStream in) {
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			// Copies in 8 KB chunks until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			// Only the output stream is closed here; the input stays open for the caller to close.
			close(out);
		}
	}
	public static boolean writeResource(File file, Resources resources, int id) {
		InputStream in = resources.openRawResource(id);
		try {
			return writeStream(file, in);
		} finally {
			close(in);
		}
	}
	public static void close(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}
}
