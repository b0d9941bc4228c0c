package com.bribetra.dot.face.facecapture.validation;

import com.bribetra.android.commons.image.ImageSize;

/**
 * The placement measures QualityValidator reports for a face (R8 had merged them into an app class):
 * how far the face centre is from the image centre, how big the face is against the minimal size,
 * a quality combining both, and the clamped normalisation its lighting value uses. All results lie
 * in [0, 1].
 */
public final class FacePlacement {

    private FacePlacement() {
    }

    /** (value - low) / (high - low), clamped to [0, 1]: low and below give 0, high and above 1. */
    public static double normalize(double value, double low, double high) {
        return clamp((value - low) / (high - low));
    }

    /**
     * Distance of the face centre from the image centre, per axis relative to half the image side,
     * the larger of the two: 0 centred, 1 at an edge or beyond.
     */
    public static double centerOffset(com.bribetra.commons.geom.PointInt center, ImageSize image) {
        double dx = Math.abs(center.x - image.width / 2.0) / (image.width / 2.0);
        double dy = Math.abs(center.y - image.height / 2.0) / (image.height / 2.0);
        return clamp(Math.max(dx, dy));
    }

    /**
     * Face size against the minimal size, falling as the face grows: 0.5 when the eye distance
     * equals the minimal size, below for a nearer (bigger) face, above for a farther one. The
     * liveness controller reads values under 0.5 - tolerance / 2 as too close, above 0.5 +
     * tolerance / 2 as too far.
     */
    public static double sizeRatio(int eyeDistance, int minSize) {
        if (eyeDistance <= 0) {
            return 1.0;
        }
        return clamp(minSize / (2.0 * eyeDistance));
    }

    /** 1 for a centred face at the ideal size (ratio 0.5), falling to 0 off-centre or off-size. */
    public static double quality(double offset, double sizeRatio) {
        return (1.0 - offset) * (1.0 - clamp(2.0 * Math.abs(sizeRatio - 0.5)));
    }

    private static double clamp(double value) {
        return Math.max(0.0, Math.min(1.0, value));
    }
}
