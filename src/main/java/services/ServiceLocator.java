/*
 * Process-wide registry of service instances keyed by class; get returns null when nothing is
 * registered for a class.
 */
package services;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLocator {
	public static final ServiceLocator INSTANCE = new ServiceLocator();
	public final Map<Class, Object> services = new ConcurrentHashMap<>();
	public Object get(Class type) {
		return services.get(type);
	}
}
