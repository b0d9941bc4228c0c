package com.bribetra.dot.face.detection;

import com.google.android.material.shape.e;

public final class FaceDetectorFactory {

    private FaceDetectorFactory() {
    }


    /**
     * Return the instance of {@link FaceDetector}
     *
     * @return {@link FaceDetector}
     */
    public static FaceDetector create() {
        // Each call returns a new detector; nothing is cached.
        return new e();
    }
}
