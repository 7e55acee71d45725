// Stand-in for CameraX's option bundle.
package androidx.camera.core.impl;

import events.Event;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OptionsBundle implements Config {
	public static final OptionsBundle EMPTY_BUNDLE = new OptionsBundle();
	/**
	 * Keeps insertion order, whereas CameraX's OptionsBundle sorts options by id.
	 */
	final Map<Option, Object> options = new LinkedHashMap<>();
	public static OptionsBundle from(Config from) {
		OptionsBundle bundle = new OptionsBundle();
		for (Object o : from.listOptions()) {
			bundle.options.put((Option) o, from.retrieveOption((Option) o));
		}
		return bundle;
	}
	public Set listOptions() {
		return options.keySet();
	}
	public Set getPriorities(Option option) {
		return containsOption(option) ? Set.of(OptionPriority.OPTIONAL) : Set.of();
	}
	public OptionPriority getOptionPriority(Option option) {
		retrieveOption(option);
		// Always OPTIONAL here, since this stub stores no priority per option.
		return OptionPriority.OPTIONAL;
	}
	public Object retrieveOption(Option option, Object valueIfMissing) {
		return containsOption(option) ? options.get(option) : valueIfMissing;
	}
	public boolean containsOption(Option option) {
		return options.containsKey(option);
	}
	public Object retrieveOptionWithPriority(Option option, OptionPriority priority) {
		return retrieveOption(option);
	}
	public Object retrieveOption(Option option) {
		if (!containsOption(option)) {
			throw new IllegalArgumentException("Option does not exist: " + option.id);
		}
		return options.get(option);
	}
	public void findOptions(Event event) {
		for (Option o : options.keySet()) {
			event.onOption(o);
		}
	}
}
