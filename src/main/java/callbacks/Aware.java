package callbacks;

/**
 * Callback that receives the result of a permission request as an opaque object.
 */
public interface Aware {
	void onRequestPermissionsResult(Object result);
}
