/*
 * Marks a RawImage as three channels; the base constructor stores the pixel array without copying
 * it.
 */
package com.bribetra.commons.img;

public class RgbImage extends RawImage {

    public RgbImage(int width, int height, byte[] pixelData) {
        super(width, height, pixelData);
    }

    @Override
    public int getChannelCount() {
        return 3;
    }

}
