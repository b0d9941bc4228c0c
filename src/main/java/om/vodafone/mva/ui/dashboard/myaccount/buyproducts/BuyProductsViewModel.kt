/*
 * Drives the buy-products screen. It starts new-SIM and port-number orders through the
 * create-order use case, patches the chosen SIM type onto the current order, and routes the user
 * to the screen for the order's first buying step. Order data is shared through
 * App.appSettings.orderState, so currentOrder must already be set, or saveSimType,
 * onBuyingStepClicked and onPortNumberClicked do nothing. Network work runs in viewModelScope
 * coroutines, and the many one-line handlers only delegate to these core methods.
 */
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

class BuyProductsViewModel() : BaseFragmentViewModel() {

    /**
     * Use cases are resolved lazily through Koin on first use.
     */
    private val userInfoUseCase: GetUserInfoUseCase by inject()
    val orderUseCase: GetPlansDxlUseCase by inject()
    val productUseCase: GetTelNumbersUseCase by inject()
    private val createOrderUseCase: CreateOrderDxlUseCase by inject()
    private val saveOrderUseCase: PatchOrderDxlUseCase by inject()

    /**
     * Empty until chooseSimType stores one of NEWESIM, PHYSICALSIM or HAVESIM; saveSimType sends
     * whatever value it holds.
     */
    var simType: String = ""

    fun getUserInfo() {
        viewModelScope.launch {
            userInfoUseCase.execute(EmptyInput(), showProgress = false)
        }
    }

    /**
     * The msisdn falls back to an empty string when no current phone number is set; items stay
     * null, so the order starts without items.
     */
    fun createOrderDxlForBuyNewSim() {
        viewModelScope.launch {
            // No loader delay while the new order is created; restored afterwards outside debug builds
            createOrderUseCase.delayMillis = 0L
            App.appSettings.orderState.flowType = 2 // the additional SIM's flow: its steps and payment result
            // The finally block restores the delay even if execute throws or the coroutine is
            // cancelled.
            try {
            createOrderUseCase.execute(
                CreateOrderDxlUseCase.Input(
                    orderType = "NEW_SIM",
                    msisdn = App.appSettings.phoneNumberState.current?.phoneNumber ?: "",
                    items = null
                ),
                showProgress = true
            )
            } finally {
            // The two literals differ, so the condition holds and the delay is reset to 1000 ms.
            createOrderUseCase.delayMillis = if ("production" != "debug") 1000L else 0L
            }
        }
    }

    /**
     * Unlike the new-SIM flow, flowType is not set here, so it keeps its previous value.
     */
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
        // A null order id is sent as an empty string.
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

    /**
     * Rebuilds the buying steps from the current order, then acts only on the first remaining
     * step.
     */
    fun onBuyingStepClicked() {
        App.appSettings.orderState.currentOrder?.let { order ->
            e1.c()
            App.appSettings.orderState.buyingSteps.updateSteps(order.requiredSteps, order.nextStep)
            // An empty step list shows a message instead of navigating.
            if (App.appSettings.orderState.buyingSteps.items.isEmpty()) {
                App.instance.getConfigRepository().showMessage("Create order")
            } else {
                when(App.appSettings.orderState.buyingSteps.items[0].itemId) {
                    "DETAILS", "DETAILS_EXPIRED_ID" -> {
                        // For example, a first step of DETAILS_EXPIRED_ID sets isIdExpired to true
                        // before opening the KYC intro, while DETAILS sets it to false.
                        App.appSettings.kycState.isIdExpired = App.appSettings.orderState.buyingSteps.items[0].itemId == "DETAILS_EXPIRED_ID"
                        navigateTo(ActionOnlyNavDirections(R.id.kycIntro2))
                    }
                    "NUMBER" -> {
                        // The number step is marked not done before new numbers are fetched; the
                        // fetch is a suspend call, so it runs in a coroutine.
                        App.appSettings.orderState.numberStep.isDone = false
                        viewModelScope.launch {
                            getTelNumbers()
                        }
                    }
                    "PLAN" -> {
                        viewModelScope.launch {
                            getPlans()
                        }
                    }
                    "PLAN_TYPE" -> navigateTo(ActionOnlyNavDirections(R.id.choosePlanType2))
                    "DELIVERY" -> {
                        App.instance.getConfigRepository().showMessage("Create order")
                        navigateTo(ActionOnlyNavDirections(R.id.simDeliveryIntro2))
                    }
                    "SUBMIT" -> navigateTo(ActionOnlyNavDirections(R.id.payment2))
                    else -> Unit
                }
            }
        }
    }

    /** The dialogs the screen puts out, by kind (BuyProductsFragment fills it). */
    val output = mutableMapOf<BuyProductsViewModelOutput, Any>()

    /** Too many SIMs for a port-in: the address is verified on the profile's address screen. */
    fun onNeedToVerifyAddress() = navigateTo(ActionOnlyNavDirections(R.id.myProfileAddress))

    /** The sheets' change-language action: the translations are loaded again for the saved language. */
    fun onChangeLanguage() {
        viewModelScope.launch { om.vodafone.mva.ui.dashboard.myaccount.mypreferences.changeLanguageLambda() }
    }

    /** The sheets' continue actions: the port-in or new-SIM order is created. */
    fun doContinuePortingNumber() = createOrderDxlForPortYourNumber()

    fun doContinueBuyingNewSim() = createOrderDxlForBuyNewSim()

    /**
     * These aliases add no logic; the two suspend ones must be called from a coroutine.
     */
    fun loadUserInfo() = getUserInfo()

    fun createNewSimOrder() = createOrderDxlForBuyNewSim()

    fun createPortNumberOrder() = createOrderDxlForPortYourNumber()

    suspend fun handleGetPlans() = getPlans()

    suspend fun handleGetTelNumbers() = getTelNumbers()

    /** The SIM choices of the buy-new-SIM and port-number sheets: the type is saved on the order. */
    fun onBuyStepAdditionalESimClicked() = chooseSimType("NEWESIM")

    fun onBuyStepAdditionalNormalSimClicked() = chooseSimType("PHYSICALSIM")

    fun onBuyStepAdditionalIHaveSimClicked() = chooseSimType("HAVESIM")

    fun onPortNumberGetAdditionalESimClicked() = chooseSimType("NEWESIM")

    fun onPortNumberGetAdditionalNormalSimClicked() = chooseSimType("PHYSICALSIM")

    fun onPortNumberSimAlreadyHaveSimClicked() = chooseSimType("HAVESIM")

    /**
     * simType is updated even when no current order exists, though nothing is then patched.
     */
    private fun chooseSimType(type: String) {
        simType = type
        saveSimType()
    }

    /**
     * Sets the steps from the current order, then always opens the port-number screen, whatever
     * those steps are.
     */
    fun onPortNumberClicked() {
        App.appSettings.orderState.currentOrder?.let { order ->
            e1.c()
            App.appSettings.orderState.buyingSteps.setSteps(order.requiredSteps, order.nextStep)
            navigateTo(ActionOnlyNavDirections(R.id.buyPortNumber))
        }
    }
}
