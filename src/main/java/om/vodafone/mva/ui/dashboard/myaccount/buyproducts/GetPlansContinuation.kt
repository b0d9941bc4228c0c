/*
 * Runs the order use case once with delayMillis at zero, passing the plan type from the stored
 * order's first PLAN_TYPE item, or PREPAID when there is none.
 */
package om.vodafone.mva.ui.dashboard.myaccount.buyproducts

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetPlansDxlUseCase

suspend fun BuyProductsViewModel.getPlans() {
    // Zeroed for this call only and reassigned after execute returns.
    orderUseCase.delayMillis = 0L

    orderUseCase.execute(
        GetPlansDxlUseCase.Input(
            App.appSettings.orderState.order?.items?.firstOrNull {
                it.type == "PLAN_TYPE"
            }?.value ?: "PREPAID"
        ),
        false
    )

    // Outside debug builds the one-second delay is restored
    orderUseCase.delayMillis = if ("production" != "debug") 1000L else 0L
}
