package task;

/**
 * Told each time a task is added.
 */
public interface TaskListener {
	void onTaskAdded(Task task);
}
