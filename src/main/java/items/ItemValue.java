/*
 * Cached item wrapping a Bitmap payload, which the tests size by its byte allocation.
 */
package items;

import android.graphics.Bitmap;

public class ItemValue extends ItemWrapper {
	public Bitmap payload;
}
