package settings;

/**
 * Shared default Settings instance, created once when the class loads.
 */
public class Defaults {
	public static final Settings DEFAULT = new Settings();
}
