/*
 * Codec input-buffer queue contract: lifecycle calls, plain and encrypted buffer submission with
 * presentation times, and parameter updates.
 */
package codec;

import android.os.Bundle;

import decoder.EncryptionInfo;

public interface BufferQueue {
	void start();
	void flush();
	void shutdown();
	void queueInputBuffer(int index, int size, int flags, long presentationTimeUs);
	void queueSecureInputBuffer(int index, EncryptionInfo info, long presentationTimeUs, int flags);
	void setParameters(Bundle params);
}
