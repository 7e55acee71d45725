package measure;

/**
 * Computes a size for an object, such as a cache entry's byte count.
 */
public interface Callback {
	int computeSize(Object obj);
}
