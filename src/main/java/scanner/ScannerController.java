/*
 * Pairs a scan callback with the Context that the scanner controller uses.
 */
package scanner;

import android.content.Context;

public final class ScannerController {
	public final ScanCallback callback;
	public final Context context;
	public ScannerController(ScanCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}
}
