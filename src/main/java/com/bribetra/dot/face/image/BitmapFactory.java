/*
 * Turns a BgrRawImage into an ARGB_8888 Bitmap by packing each three-byte group into one opaque
 * int and copying those ints into the bitmap.
 */
package com.bribetra.dot.face.image;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.IntBuffer;

public final class BitmapFactory {

    private BitmapFactory() {
    }

    public static Bitmap create(BgrRawImage bgrRawImage){
        if (bgrRawImage == null) {
            throw new IllegalArgumentException("'bgrRawImage' must not be null");
        }

        Buffer buffer = createBuffer(bgrRawImage.getBytes());

        Bitmap bitmap = Bitmap.createBitmap(bgrRawImage.getSize().width, bgrRawImage.getSize().height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);

        return bitmap;
    }


    /**
     * Treats the bytes as consecutive triples; the size check in BgrRawImage keeps the length a
     * multiple of 3. Bytes 0x22, 0x33, 0x44 give 0xFF223344, and the & 0xFF stops sign extension
     * of values above 0x7F.
     */
    private static int[] createBitmapPixels(byte[] bytes) {
        int[] pixels = new int[bytes.length / 3];
        int length = bytes.length;

        for (int i = 0; i < length; i = i+3) {
            int r = bytes[i] & 0xFF;
            int g = bytes[i + 1] & 0xFF;
            int b = bytes[i + 2] & 0xFF;

            int color = (0xFF << 24) | (r << 16) | (g << 8) | b;

            pixels[i / 3] = color;
        }

        return pixels;
    }

    private static Buffer createBuffer(byte[] rawImageBytes) {
        int[] bitmapPixels = createBitmapPixels(rawImageBytes);

        return IntBuffer.wrap(bitmapPixels);
    }
}
