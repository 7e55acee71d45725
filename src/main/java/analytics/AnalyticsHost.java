package analytics;

/**
 * Declares an empty analytics host class with no fields or methods.
 */
public class AnalyticsHost {
}
