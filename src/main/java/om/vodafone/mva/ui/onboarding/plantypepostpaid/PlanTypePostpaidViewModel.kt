/*
 * Sends a patch that sets the order's plan type to postpaid through the injected
 * PatchOrderDxlUseCase.
 */
package om.vodafone.mva.ui.onboarding.plantypepostpaid

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class PlanTypePostpaidViewModel : BaseFragmentViewModel() {

    val patchUseCase = inject<PatchOrderDxlUseCase>()

    /**
     * Does nothing when no DXL order is stored. Otherwise it patches that order with a single item
     * whose type is PLAN_TYPE and value is POSTPAID, and a null order id is sent as an empty
     * string.
     */
    fun patchOrderDxl() {
        App.appSettings.orderState.orderDxl?.let { order ->
            viewModelScope.launch {
                patchUseCase.value.execute(
                    PatchOrderDxlUseCase.PatchOrderDxlInput(
                        order.id ?: "", OrderDxl(
                            items = listOf(
                                OrderItemDxl(
                                    type = "PLAN_TYPE", value = "POSTPAID"
                                )
                            )
                        )
                    ),
                    false
                )
            }
        }
    }
}
