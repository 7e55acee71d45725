/*
 * Robolectric tests for data helpers reached through ModeWrapper and ProxyHolder: consent strings,
 * the shared-library manifest file, graph loading, protobuf field writing, scheduler defaults,
 * cache sizing and settings holders.
 */
package app;

import static consent.ConsentSource.TCF;
import static consent.ConsentType.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import app.media.ProxyHolder;
import app.wrapper.ModeWrapper;
import com.google.android.gms.internal.measurement.*;
import config.PriorityConfig;
import dependency.Dependency;
import graph.*;
import inject.Provider;
import items.ItemValue;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.*;
import libs.LibraryEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import priority.Priority;
import scheduling.SchedulerConfig;
import settings.Settings;
import task.ProgramGroup;
import time.Clock;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
	@Test
	public void consentString() {
		// Kind 29 is a consent holder whose toString is a four-character consent code.
		ProxyHolder h = new ProxyHolder(29);
		h.setStatusFromCode(AD_STORAGE, -10);
		h.setValue(AD_USER_DATA, TCF);
		// Setting AD_STORAGE from -10 and AD_USER_DATA from TCF yields 12-0, and that string
		// round-trips through fromBitString.
		assertEquals("12-0", h.toString());
		assertEquals("12-0", ProxyHolder.fromBitString("12-0").toString());
		String c = "";
		// Each code is traced through character 1: -30, -20, 0, -10, 30 and 7 give 0, 1, 1, 2, 3
		// and -.
		for (int k : new int[] {-30, -20, 0, -10, 30, 7}) {
			h.setStatusFromCode(AD_STORAGE, k);
			c += h.toString().charAt(1);
		}
		assertEquals("01123-", c);
	}

	@Test
	public void badBitStrings() {
		// A wrong first character or a wrong length resets every slot to -, while an unknown
		// character unsets only its own slot.
		assertEquals("1---", ProxyHolder.fromBitString("0123").toString());
		assertEquals("1---", ProxyHolder.fromBitString("123").toString());
		assertEquals("1-23", ProxyHolder.fromBitString("1x23").toString());
	}

	@Test
	public void dsoManifest() throws Exception {
		File f = File.createTempFile("dso", null);
		f.deleteOnExit();
		try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
			// Writes two library entries, then reads them back in order by name and hash.
			new ModeWrapper(26, new LibraryEntry[] {new LibraryEntry("a", "h1", 1), new LibraryEntry("b", "h2", 1)}).writeDsoManifest(r);
			r.seek(0);
			String s = "";
			for (LibraryEntry e : (LibraryEntry[]) ModeWrapper.readDsoManifest(r).target) {
				s += e.name + e.hash;
			}
			assertEquals("ah1bh2", s);
			r.seek(0);
			// Overwriting the first byte and the int after it shows that the reader checks a
			// version and then rejects a library count of -1.
			r.writeByte(1);
			r.writeInt(-1);
			r.seek(0);
			assertEquals("illegal number of shared libraries", assertThrows(RuntimeException.class, () -> ModeWrapper.readDsoManifest(r)).getMessage());
			r.seek(0);
			// A version byte of 2 is refused.
			r.writeByte(2);
			r.seek(0);
			assertEquals("wrong dso manifest version", assertThrows(RuntimeException.class, () -> ModeWrapper.readDsoManifest(r)).getMessage());
		}
	}

	@Test
	public void trackGroups() {
		Dependency a = new Dependency(), b = new Dependency(), c = new Dependency();
		Node n = new Node(), m = new Node();
		n.groups = new ProgramGroup(new Dependency[] {a, b});
		m.groups = new ProgramGroup(new Dependency[] {c});
		Graph g = new Graph();
		g.nodes = new Node[] {n, m};
		// Two nodes are pending, so only the second finishLoading call completes the graph.
		g.pendingCount = 2;
		List<Object> ev = new ArrayList<>();
		g.listener = new GraphListener() {
			public void onPrepared(Graph x) {
				ev.add(x.group);
			}
			public void onTaskAdded(Graph x) {
				ev.add(x);
			}
		};
		ModeWrapper w = new ModeWrapper(g);
		w.finishLoading();
		assertTrue(ev.isEmpty());
		w.finishLoading();
		ProgramGroup p = g.group;
		assertEquals(List.of(p), ev);
		// The merged group concatenates each node's dependencies in node order.
		assertEquals(List.of(a, b, c), List.of(p.get(0), p.get(1), p.get(2)));
		assertEquals(3, p.length);
		w.onTaskAdded(n);
		assertSame(g, ev.get(1));
		// An unprepared node makes loading fail with IllegalStateException.
		m.groups = null;
		assertThrows(IllegalStateException.class, w::finishLoading);
	}

	@Test
	public void protobufFields() {
		CodedOutputStream s = new CodedOutputStream();
		// Constructing the wrapper stores it on the stream.
		ModeWrapper w = new ModeWrapper(s);
		assertSame(w, s.wrapper);
		Schema m = (o, x) -> x.writeInt32Field(1, 150);
		w.writeInt32Field(1, 150);
		w.writeInt32Field(2, -1);
		w.writeSInt32Field(3, Integer.MIN_VALUE);
		w.writeSInt64Field(4, -3);
		w.writeFixed32Field(5, 1);
		w.writeFixed64Field(6, 2);
		w.writeFloatField(1f, 7);
		w.writeDoubleField(8, 1d);
		w.writeBoolField(9, true);
		w.writeBytesField(10, new ByteString(new byte[] {7, 8}));
		w.writeMessageField(11, m, new AbstractMessageLite());
		w.writeGroupField(12, m, new AbstractMessageLite());
		// The expected bytes are what the twelve writes above must produce, in call order.
		assertEquals("08960110ffffffffffffffffff0118ffffffff0f20052d01000000310200000000000000"
				+ "3d0000803f41000000000000f03f4801520207085a030896016308960164", HexFormat.of().formatHex(s.out.toByteArray()));
	}

	@Test
	public void schedulerConfig() {
		Clock c = () -> 5;
		SchedulerConfig sc = (SchedulerConfig) new ModeWrapper(1, (Provider) () -> c).get();
		assertSame(c, sc.clock);
		String s = "";
		for (Priority p : Priority.values()) {
			PriorityConfig x = (PriorityConfig) sc.configs.get(p);
			s += p + " " + x.delay + " " + x.maxDelay + x.flags;
		}
		// For each priority: the delay, the maximum delay, then the flag set; only VERY_LOW
		// requires DEVICE_IDLE.
		assertEquals("DEFAULT 30000 86400000[]VERY_LOW 86400000 86400000[DEVICE_IDLE]HIGHEST 1000 86400000[]", s);
		// A provider that returns no clock fails when get builds the config.
		assertEquals("missing required property: clock", assertThrows(NullPointerException.class, () -> new ModeWrapper(1, (Provider) () -> null).get()).getMessage());
	}

	@Test
	public void cacheEntrySize() {
		ItemValue v = new ItemValue();
		v.payload = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
		// 3 x 2 pixels at 4 bytes per ARGB_8888 pixel gives 24.
		assertEquals(24, new ModeWrapper(1, null).computeSize(v));
	}

	@Test
	public void settingsHolder() {
		Settings st = new Settings();
		assertSame(st, new ModeWrapper(1, st).createHolder().value);
		// Without settings, creating a holder throws instead of holding null.
		assertThrows(NullPointerException.class, () -> new ModeWrapper(1, null).createHolder());
	}
}
