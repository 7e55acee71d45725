/*
 * Base binder proxy that keeps the remote binder and prefixes each outgoing parcel with its
 * descriptor.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;

public class BaseProxy {
	public final IBinder remote;
	private final String descriptor;
	public BaseProxy(IBinder remote, String descriptor) {
		this.remote = remote;
		this.descriptor = descriptor;
	}
	public Parcel obtainData() {
		// The parcel comes from the pool, so the caller owns it and should recycle it after the
		// transaction.
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}
}
