/*
 * Cursor over a byte array bounded by a limit, where every read or skip advances position.
 */
package mediautil;

public final class ParsableBytes {
	public byte[] data;
	public int position;
	private int limit;
	public void reset(int limit, byte[] data) {
		this.data = data;
		this.limit = limit;
		position = 0;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public int bytesLeft() {
		return limit - position;
	}
	public int readInt() {
		int v = 0;
		for (int i = 0; i < 4; i++) {
			// Big-endian, so the bytes 00 00 01 02 give 258.
			v = v << 8 | data[position++] & 0xFF;
		}
		return v;
	}
	public void skipBytes(int count) {
		position += count;
	}
}
