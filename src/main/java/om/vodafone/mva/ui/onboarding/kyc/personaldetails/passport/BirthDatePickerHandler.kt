/*
 * Shows a bottom-sheet date picker for the passport birth date. Invoking the handler first
 * refreshes the fragment's dropdowns, then writes the picker parameters into the shared
 * App.appSettings.datePicker, and only then shows the sheet.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport

import java.util.Calendar
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.common.utils.TwoValueJoin
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker.BsDatePickerFragment
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker.BsDatePickerViewModel

/*---------------------------------------------------------------
| Opens the date picker preset with the current birth date
+---------------------------------------------------------------*/
class BirthDatePickerHandler(private val fragment: KycPersonalDetailsPassportFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshDropdownStates()
        // The parameters are stored before the sheet is shown, so they are already in place when
        // it opens. The year range covers 100 years on either side of the current year. The preset
        // is null when no birth date has been picked.
        App.appSettings.datePicker.inputParameters = BsDatePickerViewModel.InputParameters(
            2,
            fragment.viewModel.birthDate,
            TwoValueJoin.join(App.appSettings.kycState.prefix, "passport.form.birth_date"),
            Calendar.getInstance().get(Calendar.YEAR) - 100,
            Calendar.getInstance().get(Calendar.YEAR) + 100
        )
        fragment.showBottomSheet(BsDatePickerFragment(), R.style.AppBottomSheetDialogWhite, true)
    }
}
