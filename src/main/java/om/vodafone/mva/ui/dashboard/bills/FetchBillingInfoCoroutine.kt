/*
 * Gives the billing-info use case an event name and then fetches billing info for the current
 * phone number, passing false to execute.
 */
package om.vodafone.mva.ui.dashboard.bills

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase

internal class FetchBillingInfoCoroutine(val viewModel: BillListViewModel) {
    suspend operator fun invoke() {
        // Set before execute, so this name is in place for the call.
        viewModel.billingInfoUseCase.eventName = "Get billing info"
        viewModel.billingInfoUseCase.execute(
            GetMyBillingInfoUseCase.Input(
                number = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber?:""
            ),
            false
        )
    }
}
