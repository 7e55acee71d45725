/*
 * Checks how ModeWrapper routes menu events in three modes: to a Toolbar, to an
 * ActionBarDelegate's panel callback, and to a FragmentManager's pending permission requests. A
 * fourth test covers window layout listeners registered through an executor. Every fake callback
 * appends a tag to the shared list l, and each test asserts the exact sequence.
 */
package app;

import static org.junit.Assert.*;

import actionbar.ActionBarDelegate;
import actionbar.PanelCallback;
import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentMenuContributor;
import androidx.window.extensions.layout.WindowLayoutComponent;
import app.wrapper.ModeWrapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import menu.MenuBuilder;
import menu.MenuCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import presenter.OverflowPresenter;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	List<Object> l = new ArrayList<>();
	Activity a = Robolectric.buildActivity(Activity.class).setup().get();
	MenuBuilder m = new MenuBuilder();

	// 0 none, 1 hidden, 2 showing
	Toolbar bar(int s) {
		// Each toolbar also gets two loggers. A fragment logs "t" when told the options menu
		// closed, and a menu callback logs "f" on panel close and accepts selection only for m.
		Toolbar t = new Toolbar();
		if (s > 0) {
			OverflowPresenter p = t.menuView.presenter = new OverflowPresenter();
			p.popup = new PopupWindow(new View(a));
			if (s > 1) p.popup.showAtLocation(a.getWindow().getDecorView(), 0, 0, 0);
		}
		FragmentMenuContributor c = new FragmentMenuContributor();
		c.fragmentManager = new FragmentManager();
		c.fragmentManager.fragmentStore.fragments.add(new Fragment() {
			public void onOptionsMenuClosed() { l.add("t"); }
		});
		t.menuHost.contributors.add(c);
		t.menuCallback = new MenuCallback() {
			public void onPanelClosed(MenuBuilder x) { l.add("f"); }
			public boolean onMenuItemSelected(MenuBuilder x, MenuItem i) { return x == m; }
		};
		return t;
	}

	@Test
	public void toolbar() {
		for (int s = 0; s < 3; s++) new ModeWrapper(1, bar(s)).onPanelClosed(m);
		// States 0 and 1 log the fragment close and then the callback close; with the overflow
		// showing, only the callback is told.
		assertEquals(List.of("t", "f", "t", "f", "f"), l);
		Toolbar t = bar(0);
		ModeWrapper w = new ModeWrapper(1, t);
		assertTrue(w.onMenuItemSelected(m, null));
		t.menuCallback = null;
		assertFalse(w.onMenuItemSelected(m, null));
	}

	@Test
	public void actionBar() {
		for (int i = 0; i < 3; i++) {
			ActionBarDelegate d = new ActionBarDelegate();
			d.toolbox = new ActionBarDelegate.Toolbox();
			// The overflow is showing on the first pass, hidden on the second and absent on the
			// third; onPreparePanel returns true only on the second pass.
			d.toolbox.window = bar(2 - i);
			boolean ok = i == 1;
			d.callback = new PanelCallback() {
				public void onPanelClosed(int f, MenuBuilder x) { l.add("c" + f); }
				public boolean onPreparePanel(int f, View v, MenuBuilder x) { return ok; }
				public boolean onMenuOpened(int f, MenuBuilder x) { return l.add("o" + f); }
			};
			ModeWrapper w = new ModeWrapper(2, d);
			w.onPanelClosed(m);
			assertFalse(w.onMenuItemSelected(m, null));
		}
		// Across all three passes exactly one close and then one open, both for feature 108, must
		// be logged, and the toolbar's own callback and fragment must never be reached.
		assertEquals(List.of("c108", "o108"), l);
	}

	@Test
	public void permissions() {
		FragmentManager v = new FragmentManager();
		Fragment f = new Fragment() {
			public void onRequestPermissionsResult(int c, String[] p, int[] g) { l.add(c + "" + List.of(p) + g[0] + "," + g[1]); }
		};
		f.who = "w";
		v.fragmentStore.fragments.add(f);
		FragmentManager.LaunchedFragmentInfo r = new FragmentManager.LaunchedFragmentInfo(), x = new FragmentManager.LaunchedFragmentInfo();
		r.who = "w";
		r.requestCode = 7;
		x.who = "x";
		v.launchedFragments.add(r);
		v.launchedFragments.add(x);
		// The TreeMap fixes the order a, b. The first call pops r and reaches fragment w with -1
		// (denied) and 0 (granted). The second pops x, whose who matches no fragment, and the
		// third finds the queue empty; these two misses are the two FragmentManager log entries.
		for (int i = 0; i < 3; i++) new ModeWrapper(1, v).onRequestPermissionsResult(new TreeMap<>(Map.of("a", false, "b", true)));
		assertEquals(List.of("7[a, b]-1,0"), l);
		assertTrue(v.launchedFragments.isEmpty());
		assertEquals(2, ShadowLog.getLogsForTag("FragmentManager").size());
	}

	@Test
	public void windowLayout() throws Exception {
		WindowLayoutComponent c = new WindowLayoutComponent();
		List<Runnable> q = new ArrayList<>();
		ModeWrapper w = new ModeWrapper(getClass().getClassLoader());
		w.addWindowLayoutListener(c, v -> l.add("2" + v), a, q::add);
		w.addWindowLayoutListener(c, v -> l.add("1" + v), a, q::add).unregister();
		c.report("L");
		// Callbacks run only through the given executor, so nothing has arrived yet; draining q
		// delivers L only to the listener still registered.
		assertTrue(l.isEmpty());
		q.forEach(Runnable::run);
		assertEquals(List.of("2L"), l);
	}
}
