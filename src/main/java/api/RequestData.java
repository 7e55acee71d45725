/*
 * Parcelable request that carries one string payload, written as a single string and reporting no
 * special contents.
 */
package api;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestData implements Parcelable {
	public String payload;
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(payload);
	}
}
