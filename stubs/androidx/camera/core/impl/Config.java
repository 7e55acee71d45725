// Stand-in for CameraX's read-only config interface.
package androidx.camera.core.impl;

import events.Event;
import java.util.Set;

public interface Config {
	Set listOptions();
	Set getPriorities(Option option);
	OptionPriority getOptionPriority(Option option);
	Object retrieveOption(Option option, Object valueIfMissing);
	boolean containsOption(Option option);
	Object retrieveOptionWithPriority(Option option, OptionPriority priority);
	Object retrieveOption(Option option);
	void findOptions(Event event);

	// A config option key.
	final class Option {
		public final String id;
		public final Class valueClass;
		public Option(String id, Class valueClass) {
			this.id = id;
			this.valueClass = valueClass;
		}
	}

	/**
	 * Only OPTIONAL here; CameraX also defines ALWAYS_OVERRIDE, REQUIRED and others.
	 */
	enum OptionPriority {
		OPTIONAL
	}
}
