/*
 * Marks the shared payment state as processing, then runs the view model's payment-status use case
 * for the current order's id.
 */
package om.vodafone.mva.ui.dashboard.bills.portout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase

class PortOutPaymentStatusDxl(private val viewModel: PortOutViewModel) {
    suspend operator fun invoke() {
        // Nothing here clears the flag afterwards.
        App.appState.paymentState.isProcessing = true
        viewModel.checkPaymentStatusDxlUseCase.value.execute(
            CheckPaymentStatusDxlUseCase.Input(
                App.appState.orderHolder.order?.id ?: "",
            ),
            false,
        )
    }

    /** Runs one check in the view model's scope (a tick of PortOutPollTask). */
    fun launch() = viewModel.viewModelScope.launch { invoke() }
}
