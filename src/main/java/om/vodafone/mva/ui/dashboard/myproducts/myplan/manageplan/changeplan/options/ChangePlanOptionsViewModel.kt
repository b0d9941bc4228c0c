/*
 * Builds a plan-change patch for the order kept in the app-wide data, and passes the chosen plan
 * on to the review screen. The screen sets selectedPlan before it calls patchOrder or goToReview.
 * patchOrder reads the current order and the current plan from App.data, then sends the new plan
 * id together with a CURRENT_PLAN characteristic. getPaymentData asks for BUY_PLAN payment data.
 * Both use cases are given the same event name before they run.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.MyOrderCharacteristics
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.entity.Plan
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.base.BaseNavigationAction
import org.koin.core.component.inject

class ChangePlanOptionsViewModel : BaseFragmentViewModel() {
    /**
     * Nullable; when it is null, patchOrder sends the item with a null id and goToReview stores
     * null in the shared data.
     */
    var selectedPlan: Plan? = null
    val swipeUseCase: PatchOrderDxlUseCase by inject()

    private val buyPlanUseCase: PaymentDataUseCase by inject()


    fun patchOrder(){
        val order = App.data.orders.currentOrder
        // With no current order this does nothing, and no request is sent.
        if (order != null) {
            viewModelScope.launch {
                swipeUseCase.eventName = "CHANGE PLAN - REVIEW"
                // A missing order id or current plan id becomes an empty string rather than
                // stopping the request.
                val orderId = order.id ?: ""
                val currentPlanId =
                    if (App.data.plans.currentPlan != null) App.data.plans.currentPlan!!.planId ?: "" else ""
                val newPlanId = selectedPlan?.planId
                val itemsList = listOf(MyOrderCharacteristics("CURRENT_PLAN", currentPlanId))
                val orderItem =
                    OrderItemDxl(type = "PLAN", id = newPlanId, characteristics = itemsList)
                val newOrderParam = OrderDxl(items = listOf(orderItem))
                val input = PatchOrderDxlUseCase.PatchOrderDxlInput(orderId = orderId, order = newOrderParam)
                swipeUseCase.execute(input, true)
            }
        }
    }

    fun goToReview() {
        // Stored in the shared data before navigating; the postpaid confirm fragment reads this
        // same field in its onResume.
        App.data.plans.selectedPlan = selectedPlan
        navigationEvents.setValue(BaseNavigationAction.To(ActionOnlyNavDirections(R.id.changePlanReview)))
    }

    fun getPaymentData() {
        viewModelScope.launch {
            buyPlanUseCase.eventName = "CHANGE PLAN - REVIEW"

            val input = PaymentDataUseCase.Input("BUY_PLAN")
            buyPlanUseCase.execute(input, false)
        }
    }
}
