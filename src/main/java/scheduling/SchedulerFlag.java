package scheduling;

/**
 * Flags that a job config can carry; DEVICE_IDLE is the only one.
 */
public enum SchedulerFlag {
	DEVICE_IDLE
}
