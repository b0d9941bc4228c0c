/*
 * Shows the chosen number in the sheet's progress strip, hiding the strip list, and enables the
 * confirm button only while voucherState holds a selection. The shown text is read from
 * voucherState, not from the phone passed in.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail

import androidx.core.view.isVisible
import om.vodafone.mva.App
import app.vodafone.mva.databinding.DashboardBinding
import om.vodafone.mva.domain.entity.PhoneNumber

/** Called when a phone is selected. */
 class SelectedNumberDisplay(val binding : DashboardBinding, val fragment : BsMyVoucherFragment) : (PhoneNumber) -> Unit {

    /** Enable the confirm button and update UI to show selected number. */
    override fun invoke(phone: PhoneNumber) {
        binding.buttonFormInclude.firstButton.isEnabled = App.appSettings.voucherState.selectedPhoneNumber != null
        val selectedNumberStrip = fragment.binding.progressActionInclude.progressInclude
        selectedNumberStrip.stripList.isVisible = false
        selectedNumberStrip.stripContent.isVisible = true
        // Drops a leading country code: "+96891234567" and "96891234567" both show "91234567",
        // while "968123" is only six characters and stays as it is.
        selectedNumberStrip.stripSubtitle.text = App.appSettings.voucherState.selectedNumberText.orEmpty().let {
            when {
                it.startsWith("+968") -> it.substringAfter("+968")
                it.startsWith("968") && it.length > 8 -> it.substringAfter("968")
                else -> it
            }
        }
    }
}
