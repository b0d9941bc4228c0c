/*
 * Runs the view model's my-orders use case with an empty input.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.domain.usecase.base.EmptyInput

suspend fun DashboardViewModel.fetchMyOrders() {
    lazyMyOrdersUseCase.value.execute(EmptyInput())
}
