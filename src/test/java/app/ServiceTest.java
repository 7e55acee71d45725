/*
 * Checks ModeWrapper and ProxyHolder in roles tied to tasks and services. These cover completing a
 * TaskSource exactly once, sending a request through a binder client, and relaying a WebView post
 * message with a reply proxy. They also cover setting a future's completer once, forwarding a
 * connection failure, and service lookups. A second completion throws IllegalStateException, which
 * is held in I.
 */
package app;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.webkit.WebView;
import api.RequestData;
import app.media.ProxyHolder;
import app.wrapper.ModeWrapper;
import client.ConnectionClient;
import components.ComponentRegistry;
import concurrent.CombinedFuture;
import delegates.ConnectionDelegate;
import futures.FutureCompleter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import results.ConnectionResult;
import services.Metadata;
import services.Service;
import services.ServiceLocator;
import tasks.TaskSource;
import web.MessageListener;
import webimpl.ReplyProxy;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
	static final Class<IllegalStateException> I = IllegalStateException.class;
	@Test
	public void result() throws Exception {
		ModeWrapper w = new ModeWrapper(24);
		TaskSource s = (TaskSource) w.target;
		int[] n = {0};
		s.listeners.add(() -> n[0]++);
		Thread t = new Thread(() -> {
			synchronized (s.lock) {
				try {
					while (!s.complete) s.lock.wait();
				} catch (InterruptedException e) {}
			}
		});
		t.start();
		while (t.getState() != Thread.State.WAITING) Thread.yield();
		w.setTaskResult("r");
		t.join(2000);
		assertFalse(t.isAlive());
		assertEquals("r", s.result);
		assertEquals(1, n[0]);
		// A task completes only once; a second result throws.
		assertThrows(I, () -> w.setTaskResult("x"));
	}
	@Test
	public void exception() {
		ModeWrapper w = new ModeWrapper(24);
		TaskSource s = (TaskSource) w.target;
		int[] n = {0};
		s.listeners.add(() -> n[0]++);
		Exception e = new Exception();
		w.setTaskException(e);
		// Once the task has failed, neither another exception nor a result may be set.
		assertThrows(I, () -> w.setTaskException(null));
		assertThrows(I, () -> w.setTaskResult("x"));
		assertSame(e, s.exception);
		assertEquals(1, n[0]);
	}
	@Test
	public void send() {
		RequestData q = new RequestData();
		q.payload = "p";
		Object[] g = {0, 0};
		Binder b = new Binder() {
			protected boolean onTransact(int c, Parcel d, Parcel r, int f) {
				d.enforceInterface("client.IService");
				// Records code, flags, the first int, the string and the reply parcel; g[0] must
				// read code 1, flags 1, int 1, payload p and a null reply.
				g[0] = "" + c + f + d.readInt() + d.readString() + r;
				g[1] = d;
				return true;
			}
		};
		TaskSource s = new TaskSource();
		new ProxyHolder(0, q).sendMessage(new ConnectionClient(b), s);
		assertEquals("111pnull", g[0]);
		// The data parcel must be empty once sendMessage returns, and the task must be complete
		// with a null result.
		assertEquals(0, ((Parcel) g[1]).dataSize());
		assertTrue(s.complete);
		assertNull(s.result);
	}
	@Test
	public void sendFails() {
		RemoteException e = new RemoteException();
		Binder b = new Binder() {
			protected boolean onTransact(int c, Parcel d, Parcel r, int f) throws RemoteException {
				throw e;
			}
		};
		TaskSource s = new TaskSource();
		// The binder's RemoteException must pass through as the same instance and leave the task
		// incomplete.
		assertSame(e, assertThrows(RemoteException.class, () -> new ProxyHolder(0, null).sendMessage(new ConnectionClient(b), s)));
		assertFalse(s.complete);
	}
	@Test
	public void relay() {
		WebView v = new WebView(RuntimeEnvironment.getApplication());
		Uri o = Uri.parse("https://a.b");
		Object[] g = new Object[3];
		// Runs the Callable it is given and keeps the result, which must be the very ReplyProxy
		// handed to the listener.
		InvocationHandler r = (x, m, a) -> g[2] = ((Callable) a[0]).call();
		ProxyHolder h = new ProxyHolder(0, (MessageListener) (w, m, u, f, p) -> {
			g[0] = List.of(w, m.data, u, f);
			g[1] = p;
		});
		// The message handler answers "hi" to every method, and the listener must see that as the
		// message data.
		h.onPostMessage(v, (x, m, a) -> "hi", o, true, r);
		assertEquals(List.of(v, "hi", o, true), g[0]);
		assertSame(g[1], g[2]);
		assertSame(r, Proxy.getInvocationHandler(((ReplyProxy) g[1]).boundary));
		assertArrayEquals(new String[] {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"}, h.getSupportedFeatures());
	}
	@Test
	public void dropsBadMessage() {
		// A null view, null message data and null origin must be dropped without calling the
		// listener.
		new ProxyHolder(0, (MessageListener) (w, m, u, f, rp) -> fail()).onPostMessage(null, (x, m, a) -> null, null, false, null);
	}
	@Test
	public void setFuture() {
		CombinedFuture f = new CombinedFuture();
		ProxyHolder h = new ProxyHolder(0, f);
		FutureCompleter c = new FutureCompleter();
		// The return value is "ListFuture[" plus the holder's toString plus "]", and a second call
		// throws.
		assertEquals("ListFuture[" + h + "]", h.setFuture(c));
		assertThrows(I, () -> h.setFuture(null));
		assertSame(c, f.completer);
	}
	@Test
	public void connectionFailed() {
		ConnectionResult r = new ConnectionResult(7);
		Object[] g = {null};
		new ModeWrapper(0, (ConnectionDelegate) x -> g[0] = x).onConnectionFailed(r);
		assertSame(r, g[0]);
	}
	@Test
	public void lookups() {
		Service s = new Service();
		// Writes into the shared ServiceLocator.INSTANCE map, which stays filled for later tests.
		ServiceLocator.INSTANCE.services.put(Service.class, s);
		assertSame(s, new ModeWrapper(7).target);
		Metadata m = new Metadata();
		m.value = "v";
		assertEquals("v", new ModeWrapper((ComponentRegistry) c -> c == Metadata.class ? m : null).target);
		assertNull(new ModeWrapper((ComponentRegistry) c -> null).target);
	}
}
