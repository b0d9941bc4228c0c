package com.bribetra.dot.document.image;

import com.bribetra.android.commons.image.ImageSize;

/**
 * A raw BGRA image, its size and its bytes, 4 bytes a pixel.
 */
public final class BgraRawImage {
    public final Object size;
    public final Object bytes;

    public BgraRawImage(ImageSize size, byte[] bytes) {
        this.size = size;
        this.bytes = bytes;
    }
}
