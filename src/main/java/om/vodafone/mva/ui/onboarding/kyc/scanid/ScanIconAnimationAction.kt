/*
 * Plays the switch to the back side: the scan icon changes to the back-side drawable and scales
 * over one second. A one-shot Timer then runs ScanIdRefreshTask on the timer's own thread.
 */
package om.vodafone.mva.ui.onboarding.kyc.scanid

import androidx.core.content.ContextCompat
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.FrameCardBinding
import timber.log.Timber
import java.util.Timer
import kotlin.concurrent.schedule

class ScanIconAnimationAction(
    private val binding: FrameCardBinding,
    private val fragment: KycScanIdFragment
) : () -> Unit {
    override fun invoke() {
        try {
            binding.frameIconOne.setImageDrawable(
                ContextCompat.getDrawable(
                    App.instance,
                    R.drawable.ic_scan_id_back
                )
            )
            binding.frameIconOne.animate().scaleX(1F).setDuration(1000).start()

            val timer = Timer()
            // Cancelling in finally ends the timer's thread after this single run, even if the
            // task throws. The outer catch does not cover this task, which runs later on another
            // thread.
            timer.schedule(1000) {
                try {
                    ScanIdRefreshTask(fragment, binding).run()
                } finally {
                    timer.cancel()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
