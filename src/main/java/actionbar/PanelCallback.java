/*
 * Receives panel open, prepare and close events for a menu, keyed by feature id.
 */
package actionbar;

import android.view.View;
import menu.MenuBuilder;

public interface PanelCallback {
	void onPanelClosed(int featureId, MenuBuilder menu);
	boolean onPreparePanel(int featureId, View view, MenuBuilder menu);
	boolean onMenuOpened(int featureId, MenuBuilder menu);
}
