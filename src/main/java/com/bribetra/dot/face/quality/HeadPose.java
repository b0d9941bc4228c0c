/*
 * Immutable holder of the three head rotation results, roll, yaw and pitch, each a
 * HeadPoseAttribute. It stores and prints them without computing anything.
 */
package com.bribetra.dot.face.quality;

public final class HeadPose {
    private final HeadPoseAttribute roll;

    private final HeadPoseAttribute yaw;

    private final HeadPoseAttribute pitch;

    /**
     * All three parameters share one type, so callers must keep the roll, yaw, pitch order; a swap
     * compiles and mislabels the angles.
     */
    private HeadPose(HeadPoseAttribute roll, HeadPoseAttribute yaw, HeadPoseAttribute pitch) {
        this.roll = roll;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    // The last argument is unused; it only tells this constructor apart from the private one.
    public HeadPose(HeadPoseAttribute roll, HeadPoseAttribute yaw, HeadPoseAttribute pitch, HeadPoseMarker marker) {
        this(roll, yaw, pitch);
    }

    public HeadPoseAttribute getPitch() {
        return this.pitch;
    }

    public HeadPoseAttribute getRoll() {
        return this.roll;
    }

    public HeadPoseAttribute getYaw() {
        return this.yaw;
    }

    @Override
    public String toString() {
        return "HeadPose{" +
            "\nroll=" + this.roll + ",\n" +
            "yaw=" + this.yaw + ",\n" +
            "pitch=" + this.pitch + ",\n" +
            "}";
    }
}
