/*
 * Immutable per-priority scheduling settings: a delay, a maximum delay and a flag set, all stored
 * as given.
 */
package config;

import java.util.Set;

public class PriorityConfig {
	public final long delay;
	public final long maxDelay;
	public final Set flags;
	public PriorityConfig(long delay, long maxDelay, Set flags) {
		this.delay = delay;
		this.maxDelay = maxDelay;
		this.flags = flags;
	}
}
