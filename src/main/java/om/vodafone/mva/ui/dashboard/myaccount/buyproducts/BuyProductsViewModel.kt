package om.vodafone.mva.ui.dashboard.myaccount.buyproducts

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.measurement.internal.e1
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetPlansDxlUseCase
import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase
import om.vodafone.mva.domain.usecase.GetUserInfoUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

/**
 * Every action reads the current order and phone number from App.appSettings, so earlier screens
 * must have set that state before these methods run.
 */
class BuyProductsViewModel() : BaseFragmentViewModel() {

    private val userInfoUseCase: GetUserInfoUseCase by inject()
    val orderUseCase: GetPlansDxlUseCase by inject()
    val productUseCase: GetTelNumbersUseCase by inject()
    private val createOrderUseCase: CreateOrderDxlUseCase by inject()
    private val saveOrderUseCase: PatchOrderDxlUseCase by inject()

    /**
     * Sent as the SIM_TYPE item by saveSimType, so set it before that call. If it is never set, an
     * empty value is sent.
     */
    var simType: String = ""

    fun getUserInfo() {
        viewModelScope.launch {
            userInfoUseCase.execute(EmptyInput(), showProgress = false)
        }
    }

    fun createOrderDxlForBuyNewSim() {
        viewModelScope.launch {
            // No loader delay while the new order is created; restored afterwards outside debug builds
            createOrderUseCase.delayMillis = 0L
            // With no current phone number, msisdn is sent as an empty string instead of the call
            // being skipped.
            createOrderUseCase.execute(
                CreateOrderDxlUseCase.Input(
                    orderType = "NEW_SIM",
                    msisdn = App.appSettings.phoneNumberState.current?.phoneNumber ?: "",
                    items = null
                ),
                showProgress = true
            )
            // Both sides are string literals, so this branch always yields 1000L.
            createOrderUseCase.delayMillis = if ("production" != "debug") 1000L else 0L
        }
    }

    fun createOrderDxlForPortYourNumber() {
        viewModelScope.launch {
            // Same request as the new SIM flow but with type PORT_NUMBER. delayMillis is left at
            // whatever value it already has.
            createOrderUseCase.execute(
                CreateOrderDxlUseCase.Input(
                    orderType = "PORT_NUMBER",
                    msisdn = App.appSettings.phoneNumberState.current?.phoneNumber ?: "",
                    items = null
                ),
                showProgress = true
            )
        }
    }

    fun saveSimType() {
        // Nothing is sent when there is no current order. An order without an id is patched with
        // an empty id.
        App.appSettings.orderState.currentOrder?.let {
            viewModelScope.launch {
                saveOrderUseCase.execute(
                    PatchOrderDxlUseCase.PatchOrderDxlInput(
                        it.id ?: "",
                        OrderDxl(
                            items = listOf(
                                OrderItemDxl(
                                    type = "SIM_TYPE",
                                    value = simType
                                )
                            )
                        )
                    ),
                    showProgress = false
                )
            }
        }
    }

    fun onBuyingStepClicked() {
        App.appSettings.orderState.currentOrder?.let { order ->
            e1.c()
            // The steps are rebuilt from the order's requiredSteps and nextStep. Only the first
            // item decides where the user goes next.
            App.appSettings.orderState.buyingSteps.update(true, order.requiredSteps, order.nextStep)
            // No steps left means only the event is tracked and no navigation happens.
            if (App.appSettings.orderState.buyingSteps.items.isEmpty()) {
                App.getTracking().getEventTracker().track("Create order")
            } else {
                // Any item id not listed below is ignored.
                when(App.appSettings.orderState.buyingSteps.items[0].itemId) {
                    "DETAILS", "DETAILS_EXPIRED_ID" -> {
                        // Both ids open the same KYC intro, and this flag tells it whether the ID
                        // is expired.
                        App.appSettings.kycState.isIdExpired = App.appSettings.orderState.buyingSteps.items[0].itemId == "DETAILS_EXPIRED_ID"
                        navigateTo(ActionOnlyNavDirections(R.id.kycIntro2))
                    }
                    "NUMBER" -> {
                        // Marked not done again before fresh numbers are fetched.
                        App.appSettings.orderState.numberStep.isDone = false
                        viewModelScope.launch {
                            productUseCase.execute(emptyList())
                        }
                    }
                    "PLAN" -> {
                        viewModelScope.launch {
                            orderUseCase.execute(
                                orderUuid = order.id ?: "",
                                params = emptyList()
                            )
                        }
                    }
                    "PLAN_TYPE" -> navigateTo(ActionOnlyNavDirections(R.id.choosePlanType2))
                    "DELIVERY" -> {
                        App.getTracking().getEventTracker().track("Create order")
                        navigateTo(ActionOnlyNavDirections(R.id.simDeliveryIntro2))
                    }
                    "SUBMIT" -> navigateTo(ActionOnlyNavDirections(R.id.payment2))
                }
            }
        }
    }

    fun onPortNumberClicked() {
        App.appSettings.orderState.currentOrder?.let { order ->
            e1.c()
            // Port steps are set from the same order fields before navigating, so the next screen
            // can read them.
            App.appSettings.orderState.portNumberSteps.setup(order.requiredSteps, order.nextStep)
            navigateTo(ActionOnlyNavDirections(R.id.buyPortNumber))
        }
    }
}
