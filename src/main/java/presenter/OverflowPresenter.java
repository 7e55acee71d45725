package presenter;

import android.widget.PopupWindow;

/**
 * Reports whether an overflow popup exists and is showing; a missing popup gives false.
 */
public class OverflowPresenter {
	public PopupWindow popup;
	public boolean isOverflowShowing() {
		return popup != null && popup.isShowing();
	}
}
