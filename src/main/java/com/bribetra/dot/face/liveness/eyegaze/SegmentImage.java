package com.bribetra.dot.face.liveness.eyegaze;

import com.bribetra.dot.face.image.BgrRawImage;

/**
 * A frame taken while the liveness object stood in one segment.
 */
public final class SegmentImage {
    private final BgrRawImage image;

    private SegmentImage(BgrRawImage image) {
        this.image = image;
    }

    public static SegmentImage of(BgrRawImage image) {
        return new SegmentImage(image);
    }

    public BgrRawImage getImage() {
        return image;
    }
}
