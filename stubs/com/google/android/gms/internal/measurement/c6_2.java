// Stand-in for protobuf-lite's immutable byte string.
package com.google.android.gms.internal.measurement;

public class c6_2 {
	public final byte[] bytes;
	public c6_2(byte[] bytes) {
		this.bytes = bytes;
	}
}
