package androidx.camera.camera2.internal

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import om.vodafone.mva.ui.base.CameraController
import om.vodafone.mva.ui.base.OnClickDispatcher
import timber.log.Timber
import java.util.concurrent.ExecutionException

/**
 * Runnable shared by several call sites; [kind] selects the work done with [first] and [second].
 */
class f0(val first: Any?, val second: Any?, val kind: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The camera start of CameraController (kind 9). The other kinds R8 merged in here were
        // CameraX, WorkManager and Firebase lambdas, which those libraries hold themselves.
        when (kind) {
            else -> {
                val cameraProviderFuture = first as ListenableFuture<*>
                val controller = second as CameraController

                try {
                    // Blocks until the provider is ready. A failure is logged and no camera is
                    // bound.
                    val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                    val basicUseCase = Preview.Builder().build()
                    val cameraSelector = CameraSelector.Builder().requireLensFacing(controller.lensFacing).build()
                    val extraUseCase = ImageAnalysis.Builder().build()
                    val captureBuilder = ImageCapture.Builder()
                    // The plain capture: CameraX 1.5 has no image-capture extenders, so the path
                    // taken when the extension classes are missing is the one left.
                    controller.imageCapture = captureBuilder.build()
                    basicUseCase.setSurfaceProvider(controller.previewView.surfaceProvider)
                    cameraProvider.unbindAll()

                    controller.camera = cameraProvider.bindToLifecycle(
                        controller.fragment as LifecycleOwner,
                        cameraSelector,
                        basicUseCase,
                        extraUseCase,
                        controller.imageCapture
                    )
                    // The click listener is attached only after binding succeeds; if an exception
                    // occurs, the capture button stays without one.
                    controller.overlayImage.setOnClickListener(OnClickDispatcher(controller, 0))
                } catch (e: ExecutionException) {
                    Timber.e(e, "Camera start error.")
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    Timber.e(e, "Camera start error.")
                }
                return
            }
        }
    }
}
