/*
 * Holds a platform capture callback in a as an androidx.camera.core.impl.e; a null callback is
 * rejected with NullPointerException when constructed.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;

import java.util.Objects;

public final class g1 extends androidx.camera.core.impl.e {
    public final CameraCaptureSession.CaptureCallback a;

    public g1(CameraCaptureSession.CaptureCallback captureCallback) {
        Objects.requireNonNull(captureCallback, "captureCallback is null");
        this.a = captureCallback;
    }
}
