// Stand-in for the fragment manager's menu provider.
package androidx.fragment.app;

import menuhost.MenuContributor;

public class FragmentMenuContributor implements MenuContributor {
	public FragmentManager fragmentManager;
}
