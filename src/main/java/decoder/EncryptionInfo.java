/*
 * Wraps a framework MediaCodec.CryptoInfo, created once per instance, for secure buffers.
 */
package decoder;

import android.media.MediaCodec;

public final class EncryptionInfo {
	public final MediaCodec.CryptoInfo frameworkInfo = new MediaCodec.CryptoInfo();
}
