package codec;

import android.os.Bundle;

import decoder.EncryptionInfo;

public interface BufferQueue {
	void start();
	void flush();
	void shutdown();
	void queueInputBuffer2(int index, int size, int flags, long presentationTimeUs);
	void queueSecureInputBuffer2(int index, EncryptionInfo info, long presentationTimeUs, int flags);
	void setParameters2(Bundle params);
}
