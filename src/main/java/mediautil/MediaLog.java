package mediautil;

import android.util.Log;

/**
 * Error-level logging helper for media code that passes the throwable through.
 */
public final class MediaLog {
	public static void error(String tag, String message, Throwable error) {
		Log.e(tag, message, error);
	}
}
