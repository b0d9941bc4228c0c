/*
 * Loads add-ons through the products use case, using the selected plan's id as the msisdn plus its
 * type, both empty when no plan is selected.
 */
package om.vodafone.mva.ui.dashboard.myproducts

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetAddOnsDxlUseCase

suspend fun loadAddOnList(viewModel: MyProductsViewModel) {
    val useCase = viewModel.productsUseCase

    val plan = App.appSettings.planState.selectedPlan
    val msisdn = plan?.planId ?: ""
    val planType = plan?.type ?: ""
    useCase.execute(GetAddOnsDxlUseCase.Input(msisdn, planType), false)
}
