/*
 * Process-wide quirk map keyed by class that allows concurrent access; get returns null for an
 * unregistered class.
 */
package quirks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceQuirkRegistry {
	public static final DeviceQuirkRegistry QUIRKS = new DeviceQuirkRegistry();
	public final Map<Class, Object> quirks = new ConcurrentHashMap<>();
	public Object get(Class type) {
		return quirks.get(type);
	}
}
