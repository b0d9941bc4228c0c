/*
 * Restarts document detection in the fragment's autoCaptureFragment and returns the screen to its
 * scanning look for the current scanStep.
 */
package om.vodafone.mva.ui.onboarding.kyc.scanid

import android.view.View
import androidx.core.content.ContextCompat
import com.bribetra.dot.document.autocapture.AutoCaptureAnalyzer
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureFragment
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.FrameCardBinding
import om.vodafone.mva.ui.common.utils.UtilsUI
import timber.log.Timber

class StartAutoCaptureAction(
    private val fragment: KycScanIdFragment,
    private val binding: FrameCardBinding
) : () -> Unit {

    override fun invoke() {
        try {
            // Restart document detection in the capture fragment
            val captureFragment: DocumentAutoCaptureFragment = fragment.autoCaptureFragment
            captureFragment.isStarted = false
            captureFragment.resetOverlay()
            // The cast throws if the analyzer is of another type. The catch below then logs it,
            // and none of the screen reset that follows runs.
            val analyzer = captureFragment.analyzer as AutoCaptureAnalyzer
            // compareAndSet stops a running analyzer and leaves a stopped one as it is.
            analyzer.running.compareAndSet(true, false)
            // Detection runs again once the frames already queued on the analyzer are done.
            analyzer.executor.execute {
                analyzer.running.set(true)
                captureFragment.isStarted = true
            }

            // The instruction follows scanStep, so after a front capture this shows the back-side
            // text.
            fragment.updateTitleAndInstruction()
            with(binding) {
                // Both icons are hidden so that only the capture area and the instruction remain
                // visible.
                imgIcon.visibility = View.GONE
                imgIcon2.visibility = View.GONE
            }

            UtilsUI.setStatusBarColor(fragment, R.color.color_white)

            binding.layMain.setBackgroundColor(
                ContextCompat.getColor(
                    App.instance,
                    R.color.color_white
                )
            )
            // frameText and frameContainer are shown again in case they were hidden while a side
            // was being processed.
            binding.frameText.visibility = View.VISIBLE
            binding.frameContainer.visibility = View.VISIBLE
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
