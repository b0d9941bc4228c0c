package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetOrderDxlUseCase

suspend fun DashboardViewModel.fetchOrderDxl() {
    // Only the first order id is sent. A null list sends an empty id, but an empty list makes
    // get(0) throw.
    lazyOrderDxlUseCase.value.execute(
        GetOrderDxlUseCase.Input(App.appSettings.navigationState.orderIds?.get(0) ?: ""),
        false,
    )
}
