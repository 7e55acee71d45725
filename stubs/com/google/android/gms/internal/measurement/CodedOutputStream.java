// Stand-in for protobuf-lite's coded output stream.
package com.google.android.gms.internal.measurement;

import app.wrapper.ModeWrapper;
import java.io.ByteArrayOutputStream;

public class CodedOutputStream {
	public ModeWrapper wrapper;
	/**
	 * Grows without bound, so it never throws OutOfSpaceException and needs no flush().
	 */
	public final ByteArrayOutputStream out = new ByteArrayOutputStream();
	public void writeTag(int field, int wireType) {
		writeUInt32NoTag(field << 3 | wireType);
	}
	public void writeUInt32NoTag(int value) {
		writeUInt64NoTag(value & 0xFFFFFFFFL);
	}
	// Sign-extended, so a negative takes 10 bytes.
	public void writeInt32NoTag(int value) {
		writeUInt64NoTag(value);
	}
	public void writeUInt64NoTag(long value) {
		for (; (value & ~0x7FL) != 0; value >>>= 7) {
			out.write((int) value & 0x7F | 0x80);
		}
		out.write((int) value);
	}
	public void writeFixed32NoTag(int value) {
		for (int i = 0; i < 32; i += 8) {
			out.write(value >> i);
		}
	}
	public void writeFixed64NoTag(long value) {
		for (int i = 0; i < 64; i += 8) {
			out.write((int) (value >> i));
		}
	}
	public void write(byte value) {
		out.write(value);
	}
	public void writeBytesNoTag(ByteString value) {
		writeUInt32NoTag(value.bytes.length);
		out.write(value.bytes, 0, value.bytes.length);
	}
}
