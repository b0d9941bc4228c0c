package om.vodafone.mva.ui.dashboard.myaccount.buyproducts

import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase

suspend fun BuyProductsViewModel.getTelNumbers() {
    // Zeroed for this call only; set back once execute returns.
    getProductUseCase.value.delayMillis = 0L

    getProductUseCase.value.execute(GetTelNumbersUseCase.Input(null), false)

    // Outside debug builds the one-second delay is restored
    getProductUseCase.value.delayMillis = if ("production" != "debug") 1000L else 0L

}
