// Stand-in for the fragment manager.
package androidx.fragment.app;

import fragments.FragmentStore;
import java.util.ArrayDeque;

public class v0_2 {
	public final ArrayDeque<r0_2> E = new ArrayDeque<>();
	public final FragmentStore c = new FragmentStore();
	public void t() {
		for (a0_2 fragment : c.fragments) {
			fragment.onOptionsMenuClosed();
		}
	}
}
