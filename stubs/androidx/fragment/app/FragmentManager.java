// Stand-in for the fragment manager.
package androidx.fragment.app;

import fragments.FragmentStore;
import java.util.ArrayDeque;

public class FragmentManager {
	public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
	public final FragmentStore fragmentStore = new FragmentStore();
	public void dispatchOptionsMenuClosed() {
		// Calls every stored fragment, whereas the library skips hidden fragments and those
		// without a visible menu.
		for (Fragment fragment : fragmentStore.fragments) {
			fragment.onOptionsMenuClosed();
		}
	}

	// A pending permission request: the asking fragment's who and its request code.
	public static class LaunchedFragmentInfo {
		public String who;
		public int requestCode;
	}
}
