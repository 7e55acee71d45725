// Stand-in for AppCompat's Toolbar: its menu view, menu host and menu callback.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;
import menu.MenuCallback;
import menuhost.MenuContributor;
import presenter.OverflowPresenter;

public class Toolbar {
	public final MenuView a = new MenuView();
	public final MenuHost H = new MenuHost();
	public MenuCallback f1;
	public boolean isOverflowMenuShowing() {
		return a.t != null && a.t.isOverflowShowing();
	}
	public static class MenuView {
		public OverflowPresenter t;
	}
	public static class MenuHost {
		public final CopyOnWriteArrayList<MenuContributor> b = new CopyOnWriteArrayList<>();
	}
}
