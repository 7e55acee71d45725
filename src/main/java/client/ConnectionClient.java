/*
 * Client over one binder that hands out a fresh ServiceProxy on each getService call, with every
 * proxy sharing that binder.
 */
package client;

import android.os.IBinder;
import api.ApiClient;
import api.ServiceClient;

public class ConnectionClient implements ApiClient, ServiceClient {
	private final IBinder binder;
	public ConnectionClient(IBinder binder) {
		this.binder = binder;
	}
	@Override
	public Object getService() {
		return new ServiceProxy(binder);
	}
}
