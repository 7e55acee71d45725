package services;

/**
 * Holds a single metadata value as an untyped object.
 */
public class Metadata {
	public Object value;
}
