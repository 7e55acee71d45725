/*
 * Collects delay, maxDelay and flags for a PriorityConfig; build requires flags to be set, while
 * unset delays stay 0.
 */
package config;

import java.util.Set;

public class Builder {
	public Set flags;
	public long delay;
	public long maxDelay;
	public Builder(int kind) {
	}
	public PriorityConfig build() {
		if (flags == null) {
			throw new IllegalStateException("Missing required properties: flags");
		}
		return new PriorityConfig(delay, maxDelay, flags);
	}
}
