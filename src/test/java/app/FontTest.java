/*
 * Checks TypefaceCompat's implementation with two kinds of input: a font family of resource
 * entries and an array of file URIs. Each call must give a non-null typeface and leave the cache
 * directory empty, which means any temporary font files it writes are deleted. An empty input must
 * give null. The family case also checks what lands in the shared typeface cache and in the
 * implementation's map.
 */
package app;

import static fontcompat.TypefaceCompat.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import fontprovider.UriFont;
import fontres.*;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontTest {
	Context c = RuntimeEnvironment.getApplication();

	FontInfo fi(int id, int w, boolean i) {
		FontInfo f = new FontInfo();
		f.resourceId = id;
		f.fileName = "f" + id;
		f.weight = w;
		f.italic = i;
		return f;
	}

	UriFont uf(Uri u, int w, boolean i) {
		UriFont f = new UriFont();
		f.uri = u;
		f.weight = w;
		f.italic = i;
		return f;
	}

	@Test
	public void fromFamily() {
		Resources r = Resources.getSystem();
		int b = android.R.drawable.star_on;
		FontFamily f = new FontFamily();
		// With 3 as the last argument, the cache entry expected below is keyed by b, the
		// 700-weight italic entry; its fileName "f" + b comes from fi.
		f.entries = new FontInfo[] {fi(android.R.drawable.star_off, 400, false), fi(b, 700, true)};
		Typeface t = impl.createTypefaceFromFamily(c, f, r, 3);
		assertNotNull(t);
		assertSame(t, cache.get(createCacheKey(r, b, "f" + b, 0, 3)));
		assertTrue(((Map) impl.target).containsValue(f));
		assertEquals(0, c.getCacheDir().list().length);
		f.entries = new FontInfo[0];
		assertNull(impl.createTypefaceFromFamily(c, f, r, 0));
	}

	@Test
	public void fromUris() throws Exception {
		File ff = new File(c.getFilesDir(), "font");
		Files.write(ff.toPath(), new byte[] {1, 2});
		// The first URI names no file, but a typeface is still expected from the second, a real
		// 2-byte file.
		UriFont[] fs = {uf(Uri.parse("file:///none"), 400, false), uf(Uri.fromFile(ff), 700, true)};
		assertNotNull(impl.createTypefaceFromUris(c, fs, 3));
		assertEquals(0, c.getCacheDir().list().length);
		assertNull(impl.createTypefaceFromUris(c, new UriFont[0], 0));
	}
}
