/*
 * When invoked, closes the given media Image first and then the CameraX ImageProxy.
 */
package om.vodafone.mva.ui.dashboard.topup.onceofftopup

import android.media.Image

import androidx.camera.core.ImageProxy

class CloseImageProxyAction(val image: Image, val imageProxy: ImageProxy) :
    () -> Unit {
    override fun invoke() {
        image.close()
        imageProxy.close()
    }
}
