package dispatch;

/**
 * Runs or schedules a task; ListenerProxy routes its emissions through it.
 */
public interface Dispatcher {
	void dispatch(Runnable task);
}
