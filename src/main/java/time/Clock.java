package time;

/**
 * Supplies the current time as a long, such as a fixed 5 in the tests.
 */
public interface Clock {
	long getTime();
}
