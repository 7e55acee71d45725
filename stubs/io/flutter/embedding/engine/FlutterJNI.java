// Stand-in for the Flutter engine's JNI bridge.
package io.flutter.embedding.engine;

import android.graphics.ImageDecoder;
import android.util.Size;

import app.media.ImageDecoderHelper;

public class FlutterJNI {
	// What the engine was last handed: the image's pointer and header size.
	public static long nativePtr;
	/**
	 * Stub-only static fields; Flutter's real FlutterJNI declares none of these.
	 */
	public static int width, height;
	public static void onImageHeaderDecoded(long nativePtr, ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
		ImageDecoderHelper.configureDecoder(decoder);
		Size size = info.getSize();
		FlutterJNI.nativePtr = nativePtr;
		width = size.getWidth();
		height = size.getHeight();
	}
}
