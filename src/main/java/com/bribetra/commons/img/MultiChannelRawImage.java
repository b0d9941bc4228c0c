package com.bribetra.commons.img;

/**
 * Raw image with any other number of channels; the count follows from the buffer size.
 */
public class MultiChannelRawImage extends RawImage {

    public MultiChannelRawImage(int width, int height, byte[] pixelData) {
        super(width, height, pixelData);
    }

    @Override
    public int getChannelCount() {
        return pixelData.length / (width * height);
    }

}
