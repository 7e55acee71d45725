/*
 * Holds the toolbar wrapper and the panel callback that an action bar delegate uses.
 */
package actionbar;

import androidx.appcompat.widget.Toolbar;

public class ActionBarDelegate {
	public Toolbox toolbox;
	public PanelCallback callback;
	public static class Toolbox {
		public Toolbar window;
	}
}
