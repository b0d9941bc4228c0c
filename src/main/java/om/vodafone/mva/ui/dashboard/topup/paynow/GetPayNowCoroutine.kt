/*
 * Runs the view model's pay-now use case for the selected phone number, passing an empty string
 * when none is selected.
 */
package om.vodafone.mva.ui.dashboard.topup.paynow

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetPayNowUseCase

suspend fun getPayNowCoroutine(bsPayNowViewModel: BsPayNowViewModel) {
    bsPayNowViewModel.payUseCase.value.execute(
        GetPayNowUseCase.Input(
            App.appSettings.phoneNumberState.selectedPhoneNumber?.phoneNumber.orEmpty()
        )
    )
}
