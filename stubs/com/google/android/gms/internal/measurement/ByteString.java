// Stand-in for protobuf-lite's immutable byte string.
package com.google.android.gms.internal.measurement;

public class ByteString {
	public final byte[] bytes;
	public ByteString(byte[] bytes) {
		// Keeps the caller's array, whereas protobuf's ByteString copies its input.
		this.bytes = bytes;
	}
}
