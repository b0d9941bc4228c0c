/*
 * Builds a BgrRawImage from a Bitmap, an RgbImage or a CapturedFrame. A Bitmap is copied into one
 * int per pixel, then packed to three bytes each. RgbImage data is passed through unchanged.
 * Frames are first converted by FrameConverter and handed to the matching create overload.
 */
package com.bribetra.dot.face.image;

import android.graphics.Bitmap;

import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.commons.img.RgbImage;
import com.bribetra.dot.face.dto.CapturedFrame;
import com.bribetra.dot.face.internal.utils.FrameConverter;

import java.nio.IntBuffer;

public final class BgrRawImageFactory {

    private BgrRawImageFactory() {
    }

    public static BgrRawImage create(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("'bitmap' must not be null");
        }

        // Required because the int buffer below assumes one 32-bit value per pixel, as ARGB_8888
        // stores it.
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            throw new IllegalArgumentException("'bitmap.getConfig()' must be ARGB_8888");
        }

        IntBuffer buffer = IntBuffer.allocate(bitmap.getWidth() * bitmap.getHeight());
        bitmap.copyPixelsToBuffer(buffer);

        return BgrRawImage.of(new ImageSize(bitmap.getWidth(), bitmap.getHeight()), createRawImageBytes(buffer.array()));
    }


    public static BgrRawImage create(RgbImage rawBGRImage) {
        if (rawBGRImage == null) {
            throw new IllegalArgumentException("'rawBGRImage' must not be null");
        }

        return BgrRawImage.of(new ImageSize(rawBGRImage.width, rawBGRImage.height), rawBGRImage.pixelData);
    }

    /**
     * Rejects null before conversion, so FrameConverter never sees a null frame.
     */
    public static BgrRawImage create(CapturedFrame photo) {
        if (photo == null) {
            throw new IllegalArgumentException("'photo' must not be null");
        }

        return create(FrameConverter.toBgrImage(photo));
    }

    /**
     * Drops the top byte of each int and writes the next three from high to low; 0x11223344
     * becomes 0x22, 0x33, 0x44.
     */
    private static byte[] createRawImageBytes(int[] pixels) {
        byte[] rawImageBytes = new byte[pixels.length * 3];

        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];

            rawImageBytes[i * 3] = (byte) (color >> 16);
            rawImageBytes[i * 3 + 1] = (byte) (color >> 8);
            rawImageBytes[i * 3 + 2] = (byte) (color);
        }

        return rawImageBytes;
    }
}
