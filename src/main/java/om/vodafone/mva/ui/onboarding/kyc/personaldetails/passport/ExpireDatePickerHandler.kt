/*
 * Works like the birth date handler but for the passport expiry date. It refreshes the dropdowns,
 * puts the picker parameters in the shared app settings, and then opens the white bottom-sheet
 * picker.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport

import java.util.Calendar
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.common.utils.TwoValueJoin
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker.BsDatePickerFragment
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker.BsDatePickerViewModel

/*---------------------------------------------------------------
| Opens the date picker preset with the current expire date
+---------------------------------------------------------------*/
class ExpireDatePickerHandler(private val fragment: KycPersonalDetailsPassportFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshDropdownStates()
        // The parameters are written to shared state before the sheet opens. The preset comes from
        // viewModel.expireDate and stays null if none is set. Selectable years run from 100 before
        // to 100 after the current year.
        App.appSettings.datePicker.inputParameters = BsDatePickerViewModel.InputParameters(
            1,
            fragment.viewModel.expireDate,
            TwoValueJoin.join(App.appSettings.kycState.prefix, "passport.form.expire_date"),
            Calendar.getInstance().get(Calendar.YEAR) - 100,
            Calendar.getInstance().get(Calendar.YEAR) + 100
        )
        fragment.showBottomSheet(BsDatePickerFragment(), R.style.AppBottomSheetDialogWhite, true)
    }
}
