/*
 * Drives ProxyHolder against Robolectric's Android framework in five areas: queuing into a
 * MediaCodec, querying and releasing a content provider client, parsing WebVTT boxes into timed
 * cues, posting an audio sink error to the main looper, and setting up a header-decoded image
 * listener. Each test builds its input by hand and asserts exactly what reached the framework or
 * the fake objects.
 */
package app;

import static org.junit.Assert.*;

import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.graphics.*;
import android.media.*;
import android.net.Uri;
import android.os.*;
import app.media.*;
import audio.*;
import decoder.*;
import dispatch.*;
import io.flutter.embedding.engine.*;
import java.io.*;
import java.nio.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import subtitle.*;
import text.*;
import webvtt.*;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
	/**
	 * Records the arguments of secure queuing and of setParameters in the static q, so a check
	 * reads the last call; q is shared by every test that uses this shadow.
	 */
	@Implements(MediaCodec.class)
	public static class S extends ShadowMediaCodec {
		static Object[] q;
		@Implementation
		protected void native_queueSecureInputBuffer(int i, int o, MediaCodec.CryptoInfo c, long t, int f) {
			q = new Object[]{i, o, c, t, f};
		}
		@Implementation
		protected void setParameters(String[] k, Object[] v) {
			q = new Object[]{k[0], v[0]};
		}
	}
	@Test
	@Config(shadows = S.class)
	public void codec() throws Exception {
		var c = MediaCodec.createByCodecName("c2.android.aac.decoder");
		c.configure(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), null, null, 0);
		c.start();
		var h = new ProxyHolder(0, c);
		var i = new MediaCodec.BufferInfo();
		h.queueInputBuffer(c.dequeueInputBuffer(0), 3, 1, 123);
		c.dequeueOutputBuffer(i, 0);
		c.dequeueOutputBuffer(i, 0);
		// The holder queued offset 0, size 3, flags 1 and time 123, as the BufferInfo left by the
		// second dequeue shows.
		assertEquals("0 3 123 1", i.offset + " " + i.size + " " + i.presentationTimeUs + " " + i.flags);
		var e = new EncryptionInfo();
		h.queueSecureInputBuffer(5, e, 456, 4);
		// The holder must pass offset 0, the time as a long and e.frameworkInfo as the crypto
		// info.
		assertArrayEquals(new Object[]{5, 0, e.frameworkInfo, 456L, 4}, S.q);
		var b = new Bundle();
		b.putInt("x", 7);
		h.setParameters(b);
		assertArrayEquals(new Object[]{"x", 7}, S.q);
	}
	public static class P extends ContentProvider {
		public boolean onCreate() {
			return true;
		}
		/**
		 * Echoes the selection, first argument and first projection into the single column name,
		 * which exposes what the holder passed.
		 */
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
			return new MatrixCursor(new String[]{s + a[0] + p[0]});
		}
		public String getType(Uri u) {
			return null;
		}
		public Uri insert(Uri u, ContentValues v) {
			return null;
		}
		public int delete(Uri u, String s, String[] a) {
			return 0;
		}
		public int update(Uri u, ContentValues v, String s, String[] a) {
			return 0;
		}
	}
	@Test
	public void font() {
		var i = new ProviderInfo();
		i.authority = "f";
		Robolectric.buildContentProvider(P.class).create(i);
		var x = RuntimeEnvironment.getApplication();
		var u = Uri.parse("content://f");
		var h = new ProxyHolder(x, u);
		var c = h.query(u, new String[]{"a"}, new String[]{"v"});
		// So the holder sent the selection "query = ?" with the given argument and projection.
		assertEquals("query = ?va", c.getColumnName(0));
		c.close();
		h.close();
		assertTrue(Shadows.shadowOf((ContentProviderClient) h.target).isReleased());
		h = new ProxyHolder(x, Uri.parse("content://none"));
		// An authority with no provider gives a null query result, and close must still succeed
		// afterwards.
		assertNull(h.query(u, null, null));
		h.close();
	}
	/**
	 * Each char must become one byte, so this holds only for ASCII payloads shorter than 120
	 * chars, which keeps the size byte below 128.
	 */
	static String box(String t, String p) {
		return "\0\0\0" + (char) (p.length() + 8) + t + p;
	}
	static String d(Object o) {
		var s = "";
		for (Object c : ((TimedCues) o).cues) {
			TextCue t = (TextCue) c;
			s += t.text + " " + t.line + t.lineFraction + t.align;
		}
		return s;
	}
	@Test
	public void vtt() {
		byte[] b = ("#" + box("vttc", box("sttg", "foo:1 line:10% align:start align:x") + box("payl", " <b>Hi</b> &amp; you "))
				+ box("free", "xx") + box("vttc", box("payl", "Bye")) + "#").getBytes();
		var h = new ProxyHolder(21);
		var r = new ArrayList<Object>();
		// Offset 1 and length b.length - 2 skip the '#' guards at both ends; the free box between
		// the cue boxes must be skipped.
		h.parseVttCues(b, 1, b.length - 2, ParseOptions.ALL, r::add);
		// One timed entry with two cues. In the first, tags are stripped, the entity is decoded
		// and the text is trimmed; line:10% becomes 0.1 as a fraction, and neither foo nor the
		// later align:x moves align from start. The bare second cue has no settings.
		var w = "Hi & you 0.1truestartBye nullfalsenull";
		assertEquals(1 + w, r.size() + d(r.get(0)));
		var s = h.decodeCues(b, 1, b.length - 2);
		assertEquals(1 + w, s.cues.size() + d(s.cues.get(0)));
		assertThrows(IllegalArgumentException.class, () -> h.parseVttCues(b, 0, 4, ParseOptions.ALL, r::add));
	}
	@Test
	public void sink() {
		var r = new AudioRenderer();
		Exception[] g = {null};
		r.eventDispatcher = new EventDispatcher(new Handler(Looper.getMainLooper()), e -> g[0] = e);
		var e = new Exception();
		new ProxyHolder(r).onSinkError(e);
		assertNull(g[0]);
		// The error is posted to the main looper rather than delivered inline, so nothing arrives
		// until the looper runs.
		ShadowLooper.idleMainLooper();
		assertSame(e, g[0]);
	}
	@Test
	public void image() throws Exception {
		var o = new ByteArrayOutputStream();
		Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
		int[] a = {0};
		ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(o.toByteArray())), (d, i, s) -> {
			new HeaderDecodedListener(7).onHeaderDecoded(d, i, s);
			a[0] = d.getAllocator();
		});
		// The listener stored the native pointer and the 3 by 2 header size, and chose allocator
		// 1, ImageDecoder.ALLOCATOR_SOFTWARE.
		assertEquals("7 3 2 1", FlutterJNI.nativePtr + " " + FlutterJNI.width + " " + FlutterJNI.height + " " + a[0]);
	}
}
