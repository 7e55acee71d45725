package futures;

/**
 * Accepts a FutureCompleter through setFuture and returns an object.
 */
public interface FutureResolver {
	Object setFuture(FutureCompleter completer);
}
