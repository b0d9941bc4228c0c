/*
 * Runs the auto-payment change for the selected phone number on viewModelScope, so the request is
 * cancelled with the view model; the input is read from App.appSettings when it launches.
 */
package om.vodafone.mva.ui.dashboard.bills.changeautopayment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.ChangeAutoPaymentUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsChangeAutoPaymentViewModel : BaseBsFragmentViewModel() {
    val changeAutoPaymentUseCase by inject<ChangeAutoPaymentUseCase>()

    fun changeAutoPayment() {
        viewModelScope.launch {
            // An empty number is sent when none is selected. The current autoPayEnabled value is
            // passed as stored, and the result of execute is not read here.
            val input = with(App.appSettings) {
                ChangeAutoPaymentUseCase.Input(
                    phoneNumberState.selectedPhoneNumber?.phoneNumber ?: "",
                    billState.autoPayEnabled
                )
            }
            changeAutoPaymentUseCase.execute(input)
        }
    }
}
