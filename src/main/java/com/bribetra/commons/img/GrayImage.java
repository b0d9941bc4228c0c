/*
 * Marks a RawImage as one channel; the base constructor stores the pixel array without copying it.
 */
package com.bribetra.commons.img;

public class GrayImage extends RawImage {

    public GrayImage(int width, int height, byte[] pixelData) {
        super(width, height, pixelData);
    }

    @Override
    public int getChannelCount() {
        return 1;
    }

}
