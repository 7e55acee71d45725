/*
 * Binder proxy whose outgoing parcels carry the client.IService descriptor.
 */
package client;

import android.os.IBinder;
import binder.BaseProxy;

public class ServiceProxy extends BaseProxy {
	public ServiceProxy(IBinder remote) {
		super(remote, "client.IService");
	}
}
