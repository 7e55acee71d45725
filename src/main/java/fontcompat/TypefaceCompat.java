/*
 * Holds shared typeface state: a 16-entry LRU typeface cache and a builder for cache keys.
 */
package fontcompat;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;
import app.wrapper.ModeWrapper;

public final class TypefaceCompat {
	public static final ModeWrapper impl = new ModeWrapper(10);
	public static final LruCache<String, Typeface> cache = new LruCache<>(16);
	public static String createCacheKey(Resources resources, int id, String file, int cookie, int style) {
		// For example, package app, file a.ttf, cookie 1, id 5 and style 0 give app-a.ttf-1-5-0.
		return resources.getResourcePackageName(id) + "-" + file + "-" + cookie + "-" + id + "-" + style;
	}
}
