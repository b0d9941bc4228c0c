/*
 * Forwards capture results from the platform callback to the androidx.camera.core.impl.e held in
 * a: a completed capture is passed on with its request tag and full result, and a failed one as a
 * failure object.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import com.google.android.gms.internal.mlkit_vision_barcode.yb;

import java.util.Objects;

public final class f1 extends CameraCaptureSession.CaptureCallback {
    public final androidx.camera.core.impl.e a;

    public f1(androidx.camera.core.impl.e cameraCaptureCallback) {
        Objects.requireNonNull(cameraCaptureCallback, "cameraCaptureCallback is null");
        this.a = cameraCaptureCallback;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        androidx.camera.core.impl.r1 tagBundle;
        super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
        Object tag = captureRequest.getTag();
        if (tag != null) {
            // A tag that is present must be an r1; an absent tag is replaced by the shared r1.b
            // rather than passed on as null.
            yb.k(tag instanceof androidx.camera.core.impl.r1, "The tagBundle object from the CaptureResult is not a TagBundle object.");
            tagBundle = (androidx.camera.core.impl.r1) tag;
        } else {
            tagBundle = androidx.camera.core.impl.r1.b;
        }
        this.a.b(new c(tagBundle, totalCaptureResult));
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        super.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
        // Only the fixed value 1 is forwarded; the reason and frame details of captureFailure are
        // not passed on.
        androidx.camera.core.impl.h failure = new androidx.camera.core.impl.h(1);
        this.a.c(failure);
    }
}
