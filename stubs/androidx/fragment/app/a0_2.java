// Stand-in for the fragment library's Fragment.
package androidx.fragment.app;

public class a0_2 {
	public String who;
	// Receives a permission request's result.
	public void I(int requestCode, String[] permissions, int[] grantResults) {
	}
	public void onOptionsMenuClosed() {
	}
}
