package concurrent;

import futures.FutureCompleter;

/**
 * Exposes a FutureCompleter field for the code that completes the future.
 */
public class CombinedFuture {
	public FutureCompleter completer;
}
