/*
 * Marks a RawImage as four channels; the base constructor stores the pixel array without copying
 * it.
 */
package com.bribetra.commons.img;

public class RgbaImage extends RawImage {

    public RgbaImage(int width, int height, byte[] pixelData) {
        super(width, height, pixelData);
    }

    @Override
    public int getChannelCount() {
        return 4;
    }

}
