package values;

/**
 * Stored value type with no fields or methods.
 */
public class StoredValue {
}
