/*
 * Runs the delivery use case once with zero delay, then sets its delay to 1000, since the two
 * compared literals never match.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders

import om.vodafone.mva.domain.usecase.base.EmptyInput

suspend fun getPois(viewModel: MyOrdersViewModel) {
    viewModel.deliveryUseCase.eventName = "Get POI address"
    viewModel.deliveryUseCase.delayMillis = 0
    viewModel.deliveryUseCase.execute(EmptyInput(), false)
    viewModel.deliveryUseCase.delayMillis = if ("production" == "debug") 0 else 1000
}
