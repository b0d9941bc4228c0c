/*
 * Requests the plans offered for a plan change through the service use case, passing the stored
 * phone number and selected plan type, each empty when absent.
 */
package om.vodafone.mva.ui.dashboard.myproducts

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetOfferedPlansUseCase

suspend fun loadForChangePlan(viewModel: MyProductsViewModel) {
    val useCase = viewModel.serviceUseCase
    val phoneNumber = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber ?: ""
    val planType = App.appSettings.planState.selectedPlan?.type ?: ""
    useCase.execute(GetOfferedPlansUseCase.Input(phoneNumber, planType,"CHANGE_PLAN",""), false)
}
