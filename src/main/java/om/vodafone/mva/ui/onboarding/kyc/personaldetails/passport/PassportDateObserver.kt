package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport

import androidx.lifecycle.Observer
import java.util.Date
import om.vodafone.mva.App

/**
 * The passport details screen's observers; [kind] picks the one that runs.
 * 8: the passport details screen's picked date: the birth date when the picker was opened for it
 *    (type 2), the expiry date otherwise (type 1).
 */
class PassportDateObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            8 -> if (value is Date) {
                val fragment = target as KycPersonalDetailsPassportFragment
                // Taken once: a screen created later does not get the same date again.
                App.appSettings.datePickerState.result.value = null
                if (App.appSettings.datePickerState.inputParameters?.type == 2) {
                    fragment.setDateBirth(value)
                } else {
                    fragment.setExpiryDate(value)
                }
            }
        }
    }
}
