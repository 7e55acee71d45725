/*
 * Delegate notified of a failed connection, along with its result.
 */
package delegates;

import results.ConnectionResult;

public interface ConnectionDelegate {
	void onConnectionFailed(ConnectionResult result);
}
