/*
 * Immutable snapshot of one face's measured quality in one frame. The constructor stores its
 * arguments positionally into public final fields, and readers take values straight from those
 * fields, with no getters or checks in between.
 */
package com.bribetra.dot.face.facecapture.validation;

import com.bribetra.dot.face.facecapture.face.FaceKeypoints;

/**
 * Quality values of one face in one frame, as QualityValidator measured them. The optional
 * attributes (pitch, yaw, glass status, background uniformity) are null when not requested.
 */
public final class FaceValidationResult {
    /**
     * Stored as passed, so this keypoints object is the one the builder of the result handed in,
     * not a copy.
     */
    public final FaceKeypoints face;
    public final double score;
    public final double faceConfidence;
    public final double light;
    public final double quality;
    public final double centering;
    public final double eyeDistance;
    public final double brightness;
    public final double contrast;
    public final double uniqueIntensity;
    public final double sharpness;
    public final double shadow;
    public final double eyeStatus;
    public final double mask;
    public final double mouthStatus;
    /**
     * This field is boxed so it can be null, as are yaw, glassStatus and backgroundUniformity, and
     * unboxing any of them without a null check throws NullPointerException.
     */
    public final Double pitch;
    public final Double yaw;
    public final Double glassStatus;
    public final Double backgroundUniformity;

    /**
     * The last argument is not read.
     */
    public FaceValidationResult(FaceKeypoints face, double score, double faceConfidence, double light, double quality,
                                double centering, double eyeDistance, double brightness, double contrast,
                                double uniqueIntensity, double sharpness, double shadow, double eyeStatus,
                                double mask, double mouthStatus, Double pitch, Double yaw, Double glassStatus,
                                Double backgroundUniformity, Object unused) {
        // Each argument lands in the same-named field by position. Most of them are plain doubles,
        // so swapping two at a call site still compiles but silently stores values in the wrong
        // fields.
        this.face = face;
        this.score = score;
        this.faceConfidence = faceConfidence;
        this.light = light;
        this.quality = quality;
        this.centering = centering;
        this.eyeDistance = eyeDistance;
        this.brightness = brightness;
        this.contrast = contrast;
        this.uniqueIntensity = uniqueIntensity;
        this.sharpness = sharpness;
        this.shadow = shadow;
        this.eyeStatus = eyeStatus;
        this.mask = mask;
        this.mouthStatus = mouthStatus;
        this.pitch = pitch;
        this.yaw = yaw;
        this.glassStatus = glassStatus;
        this.backgroundUniformity = backgroundUniformity;
    }
}
