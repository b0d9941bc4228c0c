/*
 * Requests one bill item for the current phone number, using the id that BillListViewModel holds
 * in selectedBillId and sending empty strings for missing values.
 */
package om.vodafone.mva.ui.dashboard.bills

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetBillItemUseCase

internal class FetchBillItemCoroutine(private val viewModel: BillListViewModel) {
    suspend operator fun invoke() {
        viewModel.billItemUseCase.execute(GetBillItemUseCase.Input(
            number = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber?:"",
            id = viewModel.selectedBillId?:""
        ), false)
    }
}
