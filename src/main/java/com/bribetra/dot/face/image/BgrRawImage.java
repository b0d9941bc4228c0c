/*
 * Holds a three-bytes-per-pixel image and its size. The private constructor is reached only
 * through the two of factories and rejects null parts and any byte length other than
 * width×height×3.
 */
package com.bribetra.dot.face.image;

import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.commons.img.RawImage;

public final class BgrRawImage {

    private final ImageSize size;
    private final byte[] bytes;

    private BgrRawImage(ImageSize size, byte[] bytes) {
        if (size == null) {
            throw new IllegalArgumentException("'size' must not be null");
        }
        if (bytes == null) {
            throw new IllegalArgumentException("'bytes' must not be null");
        }
        // For a 4x2 image the array must hold exactly 24 bytes.
        if (bytes.length != size.width * size.height * 3) {
            throw new IllegalArgumentException("'bytes.length' must equals 'size.calculatePixelCount() * 3'");
        }

        this.size = size;
        this.bytes = bytes;
    }

    /**
     * Takes the RawImage pixel data as it is, with no reordering of channels.
     */
    public static BgrRawImage of(RawImage rawImage) {
        return new BgrRawImage(new ImageSize(rawImage.width, rawImage.height), rawImage.pixelData);
    }

    public static BgrRawImage of(ImageSize size, byte[] bytes) {
        return new BgrRawImage(size, bytes);
    }

    /**
     * Returns the stored array itself, so writes through it change this image.
     */
    public byte[] getBytes() {
        return bytes;
    }

    public ImageSize getSize() {
        return size;
    }

    @Override
    public String toString() {
        return "BgrRawImage{" +
                "size=" + size +
                ", bytes.length=" + bytes.length +
                '}';
    }
}
