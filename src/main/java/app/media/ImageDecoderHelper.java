package app.media;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderHelper {
	/**
	 * The software allocator keeps decoded pixels out of hardware memory.
	 */
	public static void configureDecoder(ImageDecoder decoder) {
		decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
	}
}
