/*
 * Scheduler settings: a clock and a map from each priority to its config.
 */
package scheduling;

import java.util.Map;
import time.Clock;

public class SchedulerConfig {
	public final Clock clock;
	public final Map configs;
	public SchedulerConfig(Clock clock, Map configs) {
		this.clock = clock;
		this.configs = configs;
	}
}
