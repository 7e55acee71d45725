// Stand-in for protobuf-lite's coded output stream.
package com.google.android.gms.internal.measurement;

import app.wrapper.ModeWrapper;
import java.io.ByteArrayOutputStream;

public class e6_2 {
	public ModeWrapper b;
	public final ByteArrayOutputStream out = new ByteArrayOutputStream();
	public void F(int field, int wireType) {
		G(field << 3 | wireType);
	}
	public void G(int value) {
		D(value & 0xFFFFFFFFL);
	}
	// Sign-extended, so a negative takes 10 bytes.
	public void E(int value) {
		D(value);
	}
	public void D(long value) {
		for (; (value & ~0x7FL) != 0; value >>>= 7) {
			out.write((int) value & 0x7F | 0x80);
		}
		out.write((int) value);
	}
	public void C(int value) {
		for (int i = 0; i < 32; i += 8) {
			out.write(value >> i);
		}
	}
	public void A(long value) {
		for (int i = 0; i < 64; i += 8) {
			out.write((int) (value >> i));
		}
	}
	public void h(byte value) {
		out.write(value);
	}
	public void o(c6_2 value) {
		G(value.bytes.length);
		out.write(value.bytes, 0, value.bytes.length);
	}
}
