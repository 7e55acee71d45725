/*
 * Forwards each ImageDecoder header-decoded callback to native code through FlutterJNI, together
 * with the native pointer supplied at construction, so the native side can identify the request.
 */
package app.media;

import android.graphics.ImageDecoder;

import io.flutter.embedding.engine.FlutterJNI;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
	public final long nativePtr;
	public HeaderDecodedListener(long nativePtr) {
		this.nativePtr = nativePtr;
	}

	@Override
	public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
		FlutterJNI.onImageHeaderDecoded(this.nativePtr, decoder, info, source);
	}
}
