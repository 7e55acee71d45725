package mediautil;

/**
 * Accepts one result at a time, such as each parsed cue.
 */
public interface ResultConsumer {
	void accept(Object result);
}
