/*
 * Starts plan, phone-number and order-patch requests for the plan type step of onboarding, each in
 * its own coroutine on viewModelScope. The three use cases are injected lazily and resolved on
 * first .value access. getPlans reads the plan type from the shared order state, and patchOrderDxl
 * writes the SIM type back into that order as a PLAN_TYPE item.
 */
package om.vodafone.mva.ui.onboarding.chooseplantype

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.BuildConfig
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.GetPlansDxlUseCase
import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class ChoosePlanType2ViewModel : BaseFragmentViewModel() {
    private val orderUseCase: Lazy<PatchOrderDxlUseCase> =
        inject<PatchOrderDxlUseCase>()
    private val plansUseCase: Lazy<GetPlansDxlUseCase> =
        inject<GetPlansDxlUseCase>()
    private val telNumbersUseCase: Lazy<GetTelNumbersUseCase> =
        inject<GetTelNumbersUseCase>()

    fun getPlans() {
        viewModelScope.launch {
            // The delay is zeroed for this call only and reset once execute returns, to 0 ms in
            // debug builds and 1000 ms otherwise, so later calls on this instance get that
            // default.
            plansUseCase.value.delayMillis = 0L
            // With no order, no items or no PLAN_TYPE item, planType falls back to the empty
            // string.
            plansUseCase.value.execute(GetPlansDxlUseCase.Input(
                planType = App.appSettings.orderState.order?.items?.firstOrNull { item ->
                    item.type == "PLAN_TYPE"
                }?.value ?: ""
            ), false)
            plansUseCase.value.delayMillis = if (BuildConfig.BUILD_TYPE == "debug") 0L else 1000L
        }
    }

    fun getTelNumbers() {
        viewModelScope.launch {
            telNumbersUseCase.value.delayMillis = 0L
            telNumbersUseCase.value.execute(GetTelNumbersUseCase.Input(null), false)
            telNumbersUseCase.value.delayMillis = if (BuildConfig.BUILD_TYPE == "debug") 0L else 1000L
        }
    }

    fun patchOrderDxl() {
        // Does nothing when no order is stored, and a missing order id is sent as an empty string.
        App.appSettings.orderState.order?.let { order ->
            viewModelScope.launch {
                // Only the PLAN_TYPE item is sent, and the progress indicator is shown only when
                // simType is exactly PREPAID.
                orderUseCase.value.execute(
                    PatchOrderDxlUseCase.PatchOrderDxlInput(
                        orderId = order.id ?: "",
                        order = OrderDxl(
                            items = listOf(
                                OrderItemDxl(
                                    type = "PLAN_TYPE",
                                    value = App.appSettings.orderState.simType
                                )
                            )
                        )
                    ),
                    showProgress = App.appSettings.orderState.simType == "PREPAID"
                )
            }
        }
    }
}
