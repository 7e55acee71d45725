package hooks;

/**
 * Hook called when its owner resets.
 */
public interface LifecycleHook {
	void onReset();
}
