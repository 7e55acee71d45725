package fragments;

import androidx.fragment.app.a0_2;
import java.util.ArrayList;

public class FragmentStore {
	public final ArrayList<a0_2> fragments = new ArrayList<>();
	public a0_2 findByWho(String who) {
		for (a0_2 fragment : fragments) {
			if (who.equals(fragment.who)) {
				return fragment;
			}
		}
		return null;
	}
}
