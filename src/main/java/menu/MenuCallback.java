package menu;

import android.view.MenuItem;

/**
 * Callback for selecting a menu item and for the menu panel closing.
 */
public interface MenuCallback {
	void onPanelClosed(MenuBuilder menu);
	boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
