/*
 * Sizes a bitmap by its allocated bytes, so a 3x2 ARGB_8888 bitmap gives 24.
 */
package sizing;

import android.graphics.Bitmap;

public class SizeCalculator {
	public static int sizeOf(Bitmap bitmap) {
		return bitmap.getAllocationByteCount();
	}
}
