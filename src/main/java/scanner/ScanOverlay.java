/*
 * Scanner overlay view exposing a scanning flag and a ValueAnimator for its animation.
 */
package scanner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class ScanOverlay extends View {
	public boolean scanning;
	public ValueAnimator animator;
	public ScanOverlay(Context context) {
		super(context);
	}
}
