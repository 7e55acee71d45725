// Stand-in for the fragment manager's menu provider.
package androidx.fragment.app;

import menuhost.MenuContributor;

public class m0_2 implements MenuContributor {
	public v0_2 a;
}
