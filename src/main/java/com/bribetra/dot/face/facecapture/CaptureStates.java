/*
 * Int constants for a capture session's state, numbered 1 to 3. FaceCaptureSession notifies its
 * listener only on REJECTED and DONE.
 */
package com.bribetra.dot.face.facecapture;

import androidx.camera.camera2.internal.m0;

public final class CaptureStates {

    public static final int PROCESSING = 1;

    public static final int REJECTED = 2;

    public static final int DONE = 3;

    public static int[] values() {
        return m0.e(3);
    }

}
