package om.vodafone.mva.ui.onboarding.kyc.personaldetails

import androidx.lifecycle.Observer
import om.vodafone.mva.App

/**
 * The KYC details screen's observers; [kind] picks the one that runs.
 * 12: the KYC details screen's back press (handed over by the activity while the KYC flow holds
 *     back): the flow is left for the screen before it.
 */
class KycBackPressObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            12 -> if (value == true) {
                App.appSettings.kycState.isBackButtonPressed.value = false
                (target as KycPersonalDetailsFragment).viewModel.reloadData()
            }
        }
    }
}
