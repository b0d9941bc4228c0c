/*
 * Immutable holder built through of and read through getAngle. FaceAdapter.c stores the engine's
 * raw value here unchanged, with no range check and no mapping onto 0..1.
 */
package com.bribetra.dot.face.quality;

/**
 * One head rotation angle, in degrees.
 */
public final class HeadPoseAttribute {
    private final double angle;

    private HeadPoseAttribute(double angle) {
        this.angle = angle;
    }

    public static HeadPoseAttribute of(double angle) {
        return new HeadPoseAttribute(angle);
    }

    public double getAngle() {
        return angle;
    }

    @Override
    public String toString() {
        return "HeadPoseAttribute{angle=" + angle + '}';
    }
}
