/*
 * Shows a camera preview in a bottom sheet for QR sign-in and closes the sheet once a token
 * arrives. onViewCreated creates or reuses a single-thread executor and asks for the camera
 * provider. When that future completes, CameraBindRunnable runs on the main thread with the
 * preview view and the executor. onActivityCreated wires the click listeners, sets qrEnabled to
 * false and observes the token. onResume applies the layout direction and localized texts, and
 * onDestroy shuts the executor down.
 */
package om.vodafone.mva.ui.login.qrlogin

import android.os.Bundle
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.CameraPreviewBinding2
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.CameraBindRunnable
import om.vodafone.mva.ui.common.utils.OnClickDispatcher
import om.vodafone.mva.ui.login.LoginClickListener

class BsQrLoginFragment : BaseBsFragment<CameraPreviewBinding2, BsQrLoginViewModel>(
    BsQrLoginViewModel::class, R.layout.layout_bs_qr_login
) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Shared by onViewCreated and onDestroy. It is null before the first view is created and again
     * after destruction.
     */
    var cameraExecutor: ExecutorService? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(safeBinding) {
            imgPreview.setOnClickListener(OnClickDispatcher(this@BsQrLoginFragment, 29))

            btnDismiss.setOnClickListener(LoginClickListener(this@BsQrLoginFragment, 1))
        }

        // The observer is tied to the view lifecycle, so it stops with the view. LiveData also
        // delivers a token that is already held when observing starts, which dismisses the sheet
        // at once.
        with(App.bsAppSettings.authState) {
            qrEnabled = false
            tokenLiveData.observe(viewLifecycleOwner) { dismiss() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The executor lives until onDestroy, not onDestroyView. A view recreated within the same
        // fragment instance therefore reuses it when binding the camera again.
        cameraExecutor?.shutdown()
        cameraExecutor = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        with(safeBinding) {
            // Arabic gets right-to-left; every other language gets left-to-right.
            layRoot.layoutDirection = when (App.bsAppSettings.supportState.language) {
                Language.AR -> View.LAYOUT_DIRECTION_RTL
                else -> View.LAYOUT_DIRECTION_LTR
            }

            // The texts are read from localization on every resume, not once at creation.
            lblHint.text = App.bsLocalization().getString("login.scan_qr.screen_title")
            lblInstructions1.text = App.bsLocalization().getString("login.scan_qr.title")
            lblInstructions2.text = App.bsLocalization().getString("login.scan_qr.message")
            btnDismiss.text = App.bsLocalization().getString("login.scan_qr.dismiss_button")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //initialize camera
        run {
            // A new thread pool is created only when none is stored yet.
            val executor = cameraExecutor ?: Executors.newSingleThreadExecutor()
            cameraExecutor = executor

            val previewView = safeBinding.vCamera
            val future = ProcessCameraProvider.getInstance(App.bsApp())
            // The listener runs on the main executor after the provider future completes. The
            // runnable receives that future, this fragment, the preview view and the background
            // executor.
            future.addListener(
                CameraBindRunnable(future, this, previewView, executor, false, false, false, true),
                ContextCompat.getMainExecutor(App.bsApp())
            )
        }
    }
}
