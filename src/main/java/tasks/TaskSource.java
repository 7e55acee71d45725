/*
 * One-shot result holder: the first result wins, threads waiting on lock are woken, and the
 * listeners run.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import result.ResultSource;

public class TaskSource implements ResultSource {
	public final Object lock = new Object();
	public boolean complete;
	public Exception exception;
	public Object result;
	public final List<Runnable> listeners = new ArrayList<>();
	public boolean trySetResult(Object value) {
		synchronized (lock) {
			if (complete) {
				return false;
			}
			complete = true;
			result = value;
			lock.notifyAll();
			// Listeners run on the completing thread while lock is still held.
			notifyListeners();
			return true;
		}
	}
	public void notifyListeners() {
		for (Runnable listener : listeners) {
			listener.run();
		}
	}
	@Override
	public void setResult(Object value) {
		if (!trySetResult(value)) {
			// A second completion is treated as a caller error, whereas trySetResult only returns
			// false.
			throw new IllegalStateException("Cannot set the result of a completed task.");
		}
	}
}
