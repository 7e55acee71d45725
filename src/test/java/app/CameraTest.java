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
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.d0_2;
import androidx.camera.core.impl.u0_2;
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
	c_2 o = new c_2("o", String.class);

	@Test
	public void analysisConfig() {
		ProxyHolder h = new ProxyHolder(8);
		h.o().G(o, "v");
		ModeWrapper c = h.s();
		assertEquals(AnalysisUseCase.class, c.y(TARGET_CLASS));
		assertEquals("v", c.y(o));
		String n = (String) c.y(TARGET_NAME);
		assertTrue(n.matches("usecase\\.AnalysisUseCase-[0-9a-f-]{36}"));
		assertNotEquals(n, new ProxyHolder(8).s().y(TARGET_NAME));
	}

	@Test
	public void givenConfig() {
		u0_2 c = u0_2.k();
		c.G(TARGET_NAME, "n");
		assertEquals("n", new ProxyHolder(c).s().y(TARGET_NAME));
		u0_2 b = u0_2.k();
		b.G(TARGET_CLASS, String.class);
		assertThrows(IllegalArgumentException.class, () -> new ProxyHolder(b));
	}

	@Test
	public void readThrough() {
		u0_2 c = u0_2.k();
		c.G(o, "v");
		ModeWrapper w = new ModeWrapper(8, c);
		assertEquals(Set.of(o), w.A());
		assertFalse(w.I(o).isEmpty());
		assertEquals(d0_2.DEFAULT, w.P(o));
		assertEquals("v", w.Q(o, "x"));
		assertTrue(w.f(o));
		assertEquals("v", w.l(o, d0_2.DEFAULT));
		assertEquals("v", w.y(o));
		List<c_2> seen = new ArrayList<>();
		w.h(seen::add);
		assertEquals(List.of(o), seen);
		assertThrows(IllegalArgumentException.class, () -> w.y(TARGET_NAME));
		ModeWrapper e = new ModeWrapper(9, c);
		assertTrue(e.A().isEmpty());
		assertEquals("x", e.Q(o, "x"));
	}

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
		ScanSession s = new ScanSession((m, a, r) -> log.add(m + a), () -> log.add("stop"), v);
		new ProxyHolder(0, new ScannerController(s, ctx)).handleCaptured(new CaptureEvent(new CameraSource("c1")));
		assertEquals(List.of("onCapturedc1", "stop"), log);
		assertFalse(v.scanning);
		assertTrue(v.animator.isPaused());
		assertTrue(shadowOf(v).wasInvalidated());
		assertTrue(shadowOf((Vibrator) ctx.getSystemService("vibrator")).isVibrating());
	}
}
