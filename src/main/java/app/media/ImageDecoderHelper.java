package app.media;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderHelper {
	/**
	 * Allocator 1 is ImageDecoder.ALLOCATOR_SOFTWARE, keeping decoded pixels out of hardware
	 * memory.
	 */
	public static void configureDecoder(ImageDecoder decoder) {
		decoder.setAllocator(1);
	}
}
