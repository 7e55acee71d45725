package logging;

import android.util.Log;

/**
 * Logs a message and throwable at error level under a tag.
 */
public final class Logger {
	public static void log(String tag, String msg, Throwable th) {
		Log.e(tag, msg, th);
	}
}
