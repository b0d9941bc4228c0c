package om.vodafone.mva.ui.dashboard.myaccount.buyproducts

import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase

suspend fun BuyProductsViewModel.getTelNumbers() {
    // Zeroed for this call only; set back once execute returns.
    productUseCase.delayMillis = 0L

    productUseCase.execute(GetTelNumbersUseCase.Input(null), false)

    // Outside debug builds the one-second delay is restored
    productUseCase.delayMillis = if ("production" != "debug") 1000L else 0L

}
