// Stand-in for AppCompat's Toolbar: its menu view, menu host and menu callback.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;
import menu.MenuCallback;
import menuhost.MenuContributor;
import presenter.OverflowPresenter;

/**
 * Unlike AppCompat's Toolbar, which is a ViewGroup, this stub needs no Context.
 */
public class Toolbar {
	public final MenuView menuView = new MenuView();
	public final MenuHost menuHost = new MenuHost();
	public MenuCallback menuCallback;
	public boolean isOverflowMenuShowing() {
		return menuView.presenter != null && menuView.presenter.isOverflowShowing();
	}
	public static class MenuView {
		public OverflowPresenter presenter;
	}
	public static class MenuHost {
		public final CopyOnWriteArrayList<MenuContributor> contributors = new CopyOnWriteArrayList<>();
	}
}
