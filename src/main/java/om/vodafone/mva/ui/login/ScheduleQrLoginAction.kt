package om.vodafone.mva.ui.login

import java.util.Timer
import java.util.TimerTask

import om.vodafone.mva.App
import om.vodafone.mva.ui.common.utils.ResetFlagTask

internal class ScheduleQrLoginAction(private val fragment: LoginFragment) : () -> Unit {
    override fun invoke() {
        val showQrLoginAction: ShowQrLoginAction = ShowQrLoginAction(fragment)
        val ad = App.appSettings.state

        // Guards against opening the QR login sheet twice in a row
        if (ad.actionLocked) {
            return
        } else {
            with(ad) {
                actionLocked = true
            }
            // Locks before showing the sheet. ResetFlagTask runs once on a Timer thread after 1000
            // ms.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        ResetFlagTask().run()
                    } finally {
                        timer.cancel()
                    }
                }
            }, 1000L)
            showQrLoginAction()
        }
    }
}
