/*
 * The constructor wraps the eye coordinates into Point2D objects once, so each getter returns the
 * same object on every call.
 */
package com.bribetra.iface;

import com.bribetra.commons.geom.Point2D;

/**
 * Eye positions and detection score of a face.
 */
public class FaceBasicInfo {
    private final Point2D rightEye;
    private final Point2D leftEye;
    private final float faceScore;

    /**
     * Arguments run right eye then left eye, each as x then y, and swapping them still compiles.
     */
    public FaceBasicInfo(float rightEyeX, float rightEyeY, float leftEyeX, float leftEyeY, float faceScore) {
        this.rightEye = new Point2D(rightEyeX, rightEyeY);
        this.leftEye = new Point2D(leftEyeX, leftEyeY);
        this.faceScore = faceScore;
    }

    public Point2D getRightEye() {
        return rightEye;
    }

    public Point2D getLeftEye() {
        return leftEye;
    }
}
