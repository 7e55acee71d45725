/*
 * Robolectric tests for camera behaviour reached through ModeWrapper and ProxyHolder: use-case
 * config defaults, option read-through, session failure handling and scanner capture.
 */
package app;

import static capture.CaptureSession.State.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static targets.TargetOptions.*;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import app.media.ProxyHolder;
import app.wrapper.ModeWrapper;
import capture.*;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scanner.*;
import usecase.AnalysisUseCase;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
	/**
	 * A plain option outside the target keys, used to check that user entries survive.
	 */
	Config.Option o = new Config.Option("o", String.class);

	@Test
	public void analysisConfig() {
		// Kind 8 builds an analysis use-case config from the holder's mutable config.
		ProxyHolder h = new ProxyHolder(8);
		h.getMutableConfig().insertOption(o, "v");
		ModeWrapper c = h.getUseCaseConfig();
		assertEquals(AnalysisUseCase.class, c.retrieveOption(TARGET_CLASS));
		assertEquals("v", c.retrieveOption(o));
		String n = (String) c.retrieveOption(TARGET_NAME);
		// The name is the class name, a hyphen and a 36-character UUID-shaped suffix, and it
		// differs between holders.
		assertTrue(n.matches("usecase\\.AnalysisUseCase-[0-9a-f-]{36}"));
		assertNotEquals(n, new ProxyHolder(8).getUseCaseConfig().retrieveOption(TARGET_NAME));
	}

	@Test
	public void givenConfig() {
		MutableOptionsBundle c = MutableOptionsBundle.create();
		c.insertOption(TARGET_NAME, "n");
		assertEquals("n", new ProxyHolder(c).getUseCaseConfig().retrieveOption(TARGET_NAME));
		MutableOptionsBundle b = MutableOptionsBundle.create();
		b.insertOption(TARGET_CLASS, String.class);
		// A target class of String is rejected when the holder is built.
		assertThrows(IllegalArgumentException.class, () -> new ProxyHolder(b));
	}

	@Test
	public void readThrough() {
		MutableOptionsBundle c = MutableOptionsBundle.create();
		c.insertOption(o, "v");
		// Kind 8 reads every Config query straight through to c.
		ModeWrapper w = new ModeWrapper(8, c);
		assertEquals(Set.of(o), w.listOptions());
		assertFalse(w.getPriorities(o).isEmpty());
		assertEquals(Config.OptionPriority.OPTIONAL, w.getOptionPriority(o));
		assertEquals("v", w.retrieveOption(o, "x"));
		assertTrue(w.containsOption(o));
		assertEquals("v", w.retrieveOptionWithPriority(o, Config.OptionPriority.OPTIONAL));
		assertEquals("v", w.retrieveOption(o));
		List<Config.Option> seen = new ArrayList<>();
		w.findOptions(seen::add);
		assertEquals(List.of(o), seen);
		// An absent option with no default throws instead of returning null.
		assertThrows(IllegalArgumentException.class, () -> w.retrieveOption(TARGET_NAME));
		// Kind 9 exposes no options, so the default value comes back.
		ModeWrapper e = new ModeWrapper(9, c);
		assertTrue(e.listOptions().isEmpty());
		assertEquals("x", e.retrieveOption(o, "x"));
	}

	/**
	 * Builds a session with a pending one-second timeout, forces its state, reports a failure, and
	 * checks that the timeout was cancelled in every case.
	 */
	CaptureSession fail(CaptureSession.State s, Throwable t) {
		Handler h = new Handler(Looper.getMainLooper());
		Runnable r = () -> {};
		CaptureSession c = new CaptureSession(new SessionOpener(new Timeout(h, r, 1000)));
		c.state = s;
		new ModeWrapper(0, c).onSessionFailed(t);
		assertFalse(h.hasCallbacks(r));
		return c;
	}

	@Test
	public void sessionFailed() {
		for (CaptureSession.State s : new CaptureSession.State[] {OPENING, CLOSED, RELEASING}) {
			assertEquals(RELEASED, fail(s, new RuntimeException()).state);
		}
		// Cancellation leaves an opening session alone, and an opened session is not released on
		// failure.
		assertEquals(OPENING, fail(OPENING, new CancellationException()).state);
		assertEquals(OPENED, fail(OPENED, new RuntimeException()).state);
	}

	@Test
	public void scannerCapture() {
		Context ctx = RuntimeEnvironment.getApplication();
		List<Object> log = new ArrayList<>();
		ScanOverlay v = new ScanOverlay(ctx);
		v.scanning = true;
		v.animator = ValueAnimator.ofFloat(0, 1);
		v.animator.start();
		// The channel logs the method name plus its argument and the camera logs stop, which
		// together give a trace of the call order.
		ScanSession s = new ScanSession((m, a, r) -> log.add(m + a), () -> log.add("stop"), v);
		new ProxyHolder(0, new ScannerController(s, ctx)).handleCaptured(new CaptureEvent(new CameraSource("c1")));
		// The result is sent before the camera stops.
		assertEquals(List.of("onCapturedc1", "stop"), log);
		assertFalse(v.scanning);
		// The overlay's animation is paused rather than ended, the view is redrawn, and the device
		// vibrates.
		assertTrue(v.animator.isPaused());
		assertTrue(shadowOf(v).wasInvalidated());
		assertTrue(shadowOf((Vibrator) ctx.getSystemService("vibrator")).isVibrating());
	}
}
