package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review

import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.usecase.ActivateMyPlanUseCase
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.SavePaymentDxlUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.utils.PaymentUtils
import org.koin.core.component.inject

/**
 * Reads every request input from the shared App.mainUiState at call time, not from arguments, so
 * that state must be filled before these calls.
 */
class ChangePlanReviewViewModel : BaseFragmentViewModel() {

    val termsAndConditionsUseCase: TermsAndConditionsUseCase by inject()

    val getPdfUseCase: GetPdfUseCase by inject()

    val activateMyPlanUseCase: ActivateMyPlanUseCase by inject()

    val checkPaymentStatusUseCase: CheckPaymentStatusUseCase by inject()

    val savePaymentDxlUseCase: SavePaymentDxlUseCase by inject()

    val checkPaymentStatusDxlUseCase: CheckPaymentStatusDxlUseCase by inject()

    /**
     * [getTermsAndConditions] called from [ViewModelTermsAction]
     */
    fun getTermsAndConditions() {
        viewModelScope.launch {
            with(termsAndConditionsUseCase) {
                // with() sets eventName on the injected use case instance itself, so the blank
                // value stays for any later caller of that instance.
                eventName = ""
                execute(EmptyInput(), false)
            }
        }
    }

    /**
     * [activateMyPlan] sends the change from the current plan to the new plan
     * together with the selected payment items and, for card payments, the AutoPay flag.
     */
    fun activateMyPlan() {
        // Reset runs synchronously before launch, so the gateway status is already cleared before
        // the request starts.
        App.mainUiState.paymentGatewayState.status = PaymentGatewayStatus.NONE
        viewModelScope.launch {
            with(activateMyPlanUseCase) {
                val dataStore = App.mainUiState
                // A missing phone number or plan id is sent as an empty string and the request
                // still goes out; AutoPay is sent only for card payments, otherwise null.
                execute(
                    ActivateMyPlanUseCase.Input(
                        dataStore.phoneNumberState.phoneNumber?.phoneNumber ?: "",
                        dataStore.planState.currentPlan?.planId ?: "",
                        dataStore.planState.newPlan?.planId ?: "",
                        PaymentUtils.buildPaymentItems(null),
                        autoPay = if (PaymentUtils.isCardPayment()) dataStore.paymentState.autoPay else null
                    ),
                    false
                )
            }
        }
    }

    /**
     * [savePaymentDxl] sends the payment for the current order
     * with the selected payment items and, for card payments, the AutoPay flag.
     */
    fun savePaymentDxl() {
        App.mainUiState.paymentGatewayState.status = PaymentGatewayStatus.NONE
        viewModelScope.launch {
            with(savePaymentDxlUseCase) {
                val dataStore = App.mainUiState
                // A missing order id becomes an empty string; AutoPay is null unless the payment
                // is by card.
                execute(
                    SavePaymentDxlUseCase.Input(
                        dataStore.orderState.order?.id ?: "",
                        PaymentUtils.buildPaymentItems(null),
                        autoPay = if (PaymentUtils.isCardPayment()) dataStore.paymentState.autoPay else null,
                        dataStore.phoneNumberState.phoneNumber?.phoneNumber ?: ""
                    ),
                    false
                )
            }
        }
    }

    /** The review's actions, as the screen calls them. */
    /** Confirm and pay: a postpaid plan change pays its order, any other change activates the new plan. */
    fun storePayment() {
        val postpaidOrder = App.mainUiState.planState.isActivation == false &&
            App.mainUiState.orderState.order?.items?.firstOrNull { it.type == "PLAN_TYPE" }?.value == "POSTPAID"
        if (postpaidOrder) savePaymentDxl() else activateMyPlan()
    }

    fun termsAndConditions() = getTermsAndConditions()

    fun showConfirmAlert() = getTermsAndConditions()

    fun showAutoPayInfo() = showInfo(
        App.localization.getString("general.payment.autopay"),
        App.localization.getString("onboarding.confirm.postpaid.card.autopayment_info")
    )

    fun showPriceInfo() = showInfo(
        App.localization.getString("myproduct.change_postpaid.review.cost_title"),
        App.localization.getString("myproduct.change_postpaid.review.cost_description")
    )

    fun getPdf() {
        viewModelScope.launch { runPdfUseCase() }
    }

    /** Runs the last call again (the screen's retry). */
    fun onTermsLoaded() = getTermsAndConditions()

    /** The review's confirm: an activation activates the new plan, a change is paid as storePayment decides. */
    fun confirmPlanChange() = activateMyPlan()
    fun submitPlanChange() = storePayment()

    fun onActivateComplete() = activateMyPlan()

    fun onSavePaymentComplete() = savePaymentDxl()

    /** The plan was changed elsewhere (101 while a plan is still picked): the review no longer applies, so it is left.
     *  Its own change clears the pick before posting 101 (navigateToResult), so the result it opens stays. */
    fun handleDashboardNavigation(event: Int?) {
        if (event == 101 && App.mainUiState.planState.selection.selectedPlan != null) navigateBack()
    }

    fun navigateToResult() {
        val dataStore = App.mainUiState
        // The selected plan is cleared before the dashboard event and navigation, so the next
        // screen no longer sees it.
        dataStore.planState.selection.selectedPlan = null
        dataStore.dashboardState.dashboardEvents.postValue(101)
        navigationEvents.setValue(BaseNavigationAction.To(ActionOnlyNavDirections(R.id.changePlanResult)))
    }
}
