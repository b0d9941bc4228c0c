package om.vodafone.mva.ui.dashboard.bills

import android.view.View
import app.vodafone.mva.databinding.SettingsBinding
import om.vodafone.mva.App

/**
 * The bill list's switch clicks, picked by [type]. 0: the auto payment switch of the outstanding
 * bills card. The switch goes back to the state the bill list holds, and the sheet that changes
 * auto payment opens (BillListFragment.showAutoPaymentPrompt); the list shows the new state once
 * the sheet has changed it.
 */
class SwitchClickListener(
    private val binding: SettingsBinding,
    private val fragment: BillListFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                binding.switchAutopayment.isChecked = App.appSettings.billState.billList?.autoPay == true
                fragment.showAutoPaymentPrompt()
            }
        }
    }
}
