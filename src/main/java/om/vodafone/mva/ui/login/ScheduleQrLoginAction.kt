package om.vodafone.mva.ui.login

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
            // Locks before showing the sheet. ResetFlagTask runs once on the shared reset timer after 1000
            // ms.
            ResetFlagTask.scheduleIn(1000L)
            showQrLoginAction()
        }
    }
}
