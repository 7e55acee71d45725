package listeners;

/**
 * Callback that receives a successful result.
 */
public interface SuccessListener {
	void onSuccess(Object result);
}
