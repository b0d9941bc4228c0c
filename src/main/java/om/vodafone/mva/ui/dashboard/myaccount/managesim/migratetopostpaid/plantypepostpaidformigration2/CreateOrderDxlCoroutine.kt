/*
 * Sends a prepaid-to-postpaid migration order for the selected number through the view model's
 * order use case. The use case delay is zeroed for this one call and set to 1000 ms after it
 * returns.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase

internal suspend fun createOrderDxlCoroutine(viewModel: PlanTypePostpaidForMigration2ViewModel) {
    viewModel.orderUseCase.delayMillis = 0L
    // With no selected number, the msisdn falls back to an empty string.
    val msisdn = App.appState.phoneNumberState.selectedNumber?.phoneNumber ?: ""
    val itemList = listOf(OrderItemDxl(type = "PLAN_TYPE", value = "POSTPAID"))
    val input = CreateOrderDxlUseCase.Input(
            orderType = "MIGRATION_PRE_TO_POST",
            msisdn = msisdn,
            items = itemList
            )
    viewModel.orderUseCase.execute(input, false)
    viewModel.orderUseCase.delayMillis = if ("production" != "debug") 1000L else 0L
    }
