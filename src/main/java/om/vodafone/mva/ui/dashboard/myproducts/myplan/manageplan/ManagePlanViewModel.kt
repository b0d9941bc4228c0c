package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetOfferedPlansUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel

/**
 * ViewModel that prepares the manage plan screen data.
 */
class ManagePlanViewModel : BaseFragmentViewModel() {
    /**
     * Distinguish between change plan (false) and resubscribe (true) flows.
     */
    var resubscribeMode: Boolean = false

    /**
     * Loads the data required to render the manage plan screen.
     */
    internal val changePlanUseCase =
        getKoin().inject<GetOfferedPlansUseCase>()

    /**
     * Loads the offered plans.
     */
    fun getPlan() {
        // The result isn't read here.
        viewModelScope.launch {
            getOfferedPlansCoroutine()
        }
    }

    /**
     * UseCase for creating orders.
     */
    private val orderUseCase =
        getKoin().inject<CreateOrderDxlUseCase>()

    /**
     * Create a CHANGE_PLAN order using the current MSISDN and plan type.
     */
    fun createChangePlanOrder() {
        // Set before launching, so the fragment's use-case handlers already see the change-plan
        // flow while the order is in flight.
        resubscribeMode = false

        viewModelScope.launch {
            // A missing number is sent as an empty MSISDN rather than skipping the order.
            val msisdn =
                App.appSettings.phoneNumberState
                    .phoneNumber
                    ?.phoneNumber
                    .orEmpty()
            // A missing plan or type is sent as an empty PLAN_TYPE value.
            val planType = App.appSettings.planState.selectedPlan?.type.orEmpty()
            val orderItems =
                listOf(
                    OrderItemDxl(
                        type = "PLAN_TYPE",
                        value = planType,
                    ),
                )
            orderUseCase.value.execute(
                CreateOrderDxlUseCase.Input("CHANGE_PLAN", msisdn, orderItems),
            )
        }
    }

    /**
     * Builds a resubscribe order using the CreateOrderDxlUseCase.
     */
    fun createResubscribeOrder() {
        // The mode is set even when the return just below skips the order.
        resubscribeMode = true

        // Without a plan ID, no resubscribe order is created.
        val productId = App.appSettings.planState.selectedPlan?.planId ?: return

        viewModelScope.launch {
            val msisdn =
                App.appSettings.phoneNumberState
                    .phoneNumber
                    ?.phoneNumber
                    .orEmpty()
            val orderItems =
                listOf(
                    OrderItemDxl(
                        type = "PLAN",
                        value = productId,
                    ),
                )
            orderUseCase.value.execute(
                CreateOrderDxlUseCase.Input("RESUBSCRIBE_PLAN", msisdn, orderItems),
            )
        }
    }
}
