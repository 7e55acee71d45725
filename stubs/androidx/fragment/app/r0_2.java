// Stand-in for the fragment manager's record of a pending permission request.
package androidx.fragment.app;

public class r0_2 {
	public String a;
	public int b;
}
