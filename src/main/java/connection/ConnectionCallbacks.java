package connection;

import results.ConnectionResult;

/**
 * Callback told when a connection fails, along with the failure result.
 */
public interface ConnectionCallbacks {
	void onConnectionFailed(ConnectionResult result);
}
