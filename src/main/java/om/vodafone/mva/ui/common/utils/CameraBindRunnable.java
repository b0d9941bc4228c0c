/*
 * Binds a back-camera preview and a barcode-analysis stream to a fragment's lifecycle when run.
 * The runnable waits on the camera-provider future and builds a Preview attached to the given
 * PreviewView. It also builds an ImageAnalysis whose frames go to a BarcodeImageAnalyzer on
 * cameraExecutor, then replaces any earlier bindings with these two use cases. The four flags only
 * configure the analyzer.
 */
package om.vodafone.mva.ui.common.utils;

import android.util.Log;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import kotlinx.coroutines.g0;
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BarcodeImageAnalyzer;

public final class CameraBindRunnable implements Runnable {
    public final Executor cameraExecutor;
    public final com.google.common.util.concurrent.ListenableFuture<?> cameraProviderFuture;
    public final PreviewView camera;
    public final boolean torchEnabled;
    public final boolean zoomEnabled;
    public final Fragment lifecycleOwner;

    public CameraBindRunnable(com.google.common.util.concurrent.ListenableFuture<?> cameraProviderFuture, Fragment lifecycleOwner, PreviewView camera, Executor cameraExecutor, boolean zoomEnabled, boolean detectionEnabled, boolean torchEnabled, boolean mirrored) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.lifecycleOwner = lifecycleOwner;
        this.camera = camera;
        this.cameraExecutor = cameraExecutor;
        this.zoomEnabled = zoomEnabled;
        this.detectionEnabled = detectionEnabled;
        this.torchEnabled = torchEnabled;
        this.mirrored = mirrored;
    }

    /**
     * Declared after the constructor but still final and set there; all four flags reach the
     * analyzer in the order zoom, detection, torch, mirrored.
     */
    public final boolean detectionEnabled;
    public final boolean mirrored;

    @Override
    public final void run() {
        try {
            Future cameraProviderFuture = this.cameraProviderFuture;
            Fragment lifecycleOwner = this.lifecycleOwner;
            PreviewView camera = this.camera;
            Executor cameraExecutor = this.cameraExecutor;
            boolean zoomEnabled = this.zoomEnabled;
            boolean detectionEnabled = this.detectionEnabled;
            boolean torchEnabled = this.torchEnabled;
            boolean mirrored = this.mirrored;
            g0.k(cameraProviderFuture, "$cameraProviderFuture");
            g0.k(lifecycleOwner, "$lifecycleOwner");
            g0.k(camera, "$camera");
            g0.k(cameraExecutor, "$cameraExecutor");
            // get blocks until the provider future completes; a failure or interruption here is
            // rethrown through sneakyThrow unchanged.
            androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = (androidx.camera.lifecycle.ProcessCameraProvider) cameraProviderFuture.get();
            androidx.camera.core.Preview preview = new androidx.camera.core.Preview.Builder().build();
            preview.setSurfaceProvider(camera.getSurfaceProvider());
            // Backpressure strategy 0 keeps only the latest frame.
            androidx.camera.core.ImageAnalysis imageAnalysis = new androidx.camera.core.ImageAnalysis.Builder()
                    .setBackpressureStrategy(androidx.camera.core.ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
            imageAnalysis.setAnalyzer(cameraExecutor, new BarcodeImageAnalyzer(zoomEnabled, detectionEnabled, torchEnabled, mirrored));
            androidx.camera.core.CameraSelector cameraSelector = androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA;
            g0.j(cameraSelector, "DEFAULT_BACK_CAMERA");
            try {
                // unbindAll first removes use cases bound earlier, so a repeated run does not
                // stack new use cases on top of old ones.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalysis);
            } catch (Exception e) {
                // binding failures are logged
                Log.e("CameraBindRunnable", "Camera binding failed", e);
            }
        } catch (Throwable thrown) {
            // Any other Throwable, including checked ones from Future.get, leaves run unwrapped,
            // since Runnable.run cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown without wrapping; the
     * RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
