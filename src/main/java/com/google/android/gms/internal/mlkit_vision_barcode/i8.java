package com.google.android.gms.internal.mlkit_vision_barcode;

import com.bribetra.android.commons.image.ImageSize;

/**
 * The capture kit's own code that R8 placed here: a raw BGRA image, its size (b) and its bytes
 * (c), 4 bytes a pixel.
 */
public final class i8 {
    public final Object b;
    public final Object c;

    public i8(ImageSize size, byte[] bytes) {
        this.b = size;
        this.c = bytes;
    }
}
