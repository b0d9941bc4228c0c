/*
 * Holds one camera frame's raw bytes with the scaled preview it came from, its rotation and a
 * legacy image form. The constructor also records a ratio between a fixed processing size of 1280
 * and the longer side of the camera source.
 */
package com.bribetra.dot.face.dto;

import com.bribetra.android.commons.camera.ScaledPreview;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.android.commons.image.legacy.LegacyImageFormat;
import com.bribetra.commons.geom.Fraction;

import java.io.Serializable;

public class CapturedFrame implements Serializable {
    public final byte[] imageData;
    public final ScaledPreview camera;

    public final Fraction imageSize;

    public final int rotation;

    public final LegacyImageFormat legacyImage;

    public CapturedFrame(byte[] imageData, ScaledPreview camera, int rotation
            , LegacyImageFormat legacyImage) {
        this.imageData = imageData;
        this.camera = camera;
        this.rotation = rotation;
        this.legacyImage = legacyImage;

        int processingSize = 1280;
        // The longer side is used so portrait and landscape sources give the same ratio: a
        // 1920x1080 or 1080x1920 source both produce a fraction built from 1280 and 1920.
        int realImageSize = Math.max(camera.sourceSize.width, camera.sourceSize.height);
        this.imageSize = new Fraction(processingSize, realImageSize);
    }

    public ImageSize getImage() {
        return com.facebook.appevents.aam.c.g(camera.sourceSize, rotation);
    }
}
