/*
 * Starts the passport configuration fetch for the current order in the view model's coroutine
 * scope, the same steps as PortNumberFilesViewModel.scanPassport; the job is cancelled if the view
 * model is cleared.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetPassportConfigurationUseCase

class ScanPassportClickAction(private val fragment: PortNumberFilesFragment) :
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        with(fragment.viewModel) {
            viewModelScope.launch {
                // The event name is set on the shared use-case instance before execute runs, so it
                // is in place for that call.
                passportScanUseCase.value.eventName = "PORT NUMBER - SCAN PASSPORT"
                passportScanUseCase.value.execute(GetPassportConfigurationUseCase.Input(orderId = App.appSettings.orderState.order?.id ?: ""), false)
            }
        }
    }
}
