package state;

/**
 * Mutable holder for one integer state value, set at construction.
 */
public class StateHolder {
	public int state;
	public StateHolder(int state) {
		this.state = state;
	}
}
