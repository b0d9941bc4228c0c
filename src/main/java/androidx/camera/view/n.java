/*
 * A single shared listener that logs how a PixelCopy request ended: an error with its result code
 * on failure, or a debug message on success.
 */
package androidx.camera.view;

import android.view.PixelCopy;

import androidx.camera.core.x1;

public final class n implements PixelCopy.OnPixelCopyFinishedListener {
    public static final n a = new n();

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        // PixelCopy reports success as 0, so any other value is a failure code and is logged as an
        // error.
        if (copyResult != 0) {
            x1.b("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult, null);
            return;
        }
        x1.a("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded", null);
    }
}
