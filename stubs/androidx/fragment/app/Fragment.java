// Stand-in for the fragment library's Fragment.
package androidx.fragment.app;

public class Fragment {
	public String who;
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}
	/**
	 * Takes no Menu, unlike the library's onOptionsMenuClosed(Menu).
	 */
	public void onOptionsMenuClosed() {
	}
}
