/*
 * Keeps fragments in insertion order; findByWho returns the first fragment whose who matches, or
 * null.
 */
package fragments;

import androidx.fragment.app.Fragment;
import java.util.ArrayList;

public class FragmentStore {
	public final ArrayList<Fragment> fragments = new ArrayList<>();
	public Fragment findByWho(String who) {
		for (Fragment fragment : fragments) {
			// who must be non-null here.
			if (who.equals(fragment.who)) {
				return fragment;
			}
		}
		return null;
	}
}
