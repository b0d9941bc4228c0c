package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport

import java.util.Calendar
import om.vodafone.mva.App
import om.vodafone.mva.R
import androidmads.library.qrgenearator.a
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker.BsDatePickerFragment
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker.BsDatePickerViewModel

/*---------------------------------------------------------------
| Opens the date picker preset with the current expire date
+---------------------------------------------------------------*/
class ExpireDatePickerHandler(private val fragment: KycPersonalDetailsPassportFragment) : () -> Unit {
    override fun invoke() {
        fragment.onDropdownClosed()
        App.appSettings.datePicker.inputParameters = BsDatePickerViewModel.InputParameters(
            id = 1,
            preSelectedDate = fragment.getViewModel().expireDate,
            preSelectedDateLabel = a.a(App.appSettings.localization.keyPrefix, "passport.form.expire_date"),
            startYear = Calendar.getInstance().get(Calendar.YEAR) - 100,
            endYear = Calendar.getInstance().get(Calendar.YEAR) + 100
        )
        fragment.showBottomSheet(BsDatePickerFragment(), R.style.AppBottomSheetDialogWhite, true)
    }
}
