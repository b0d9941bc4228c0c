package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetOrderDxlUseCase

suspend fun DashboardViewModel.fetchOrderDxl() {
    // Only the first order id is sent. A null or empty list sends an empty id.
    lazyOrderDxlUseCase.value.execute(
        GetOrderDxlUseCase.Input(App.appSettings.navigationState.orderIds?.firstOrNull() ?: ""),
        false,
    )
}
