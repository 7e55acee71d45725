package priority;

/**
 * Scheduling priorities, each mapped to its own PriorityConfig in SchedulerConfig.
 */
public enum Priority {
	DEFAULT, VERY_LOW, HIGHEST
}
