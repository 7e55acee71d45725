package result;

/**
 * Accepts a task's result; TaskSource throws if the task is already complete.
 */
public interface ResultSource {
	void setResult(Object result);
}
