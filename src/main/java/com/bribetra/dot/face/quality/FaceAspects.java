package com.bribetra.dot.face.quality;

import androidx.camera.core.impl.utils.e;

/**
 * Holds the eye distance as an int. Any value is accepted, including zero or a negative number.
 */
public final class FaceAspects {
    private final int eyeDistance;

    private FaceAspects(int eyeDistance) {
        this.eyeDistance = eyeDistance;
    }

    // The last argument is unused; it only tells this constructor apart from the private one.
    public FaceAspects(int eyeDistance, e marker) {
        this(eyeDistance);
    }

    public int getEyeDistance() {
        return this.eyeDistance;
    }

    @Override
    public String toString() {
        return "FaceAspects{" +
            "\neyeDistance=" + this.eyeDistance + ",\n" +
            "}";
    }
}
