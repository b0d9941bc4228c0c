/*
 * Runs the use cases behind the migration confirmation screen and decides where to go once an
 * order exists. Four use cases are injected through Koin. Three public methods launch coroutine
 * helpers that take this view model, while getOfferedPlans executes its use case directly. Results
 * come back through the fragment's onReady by journey name. routeAfterOrder refreshes the shared
 * step list from the order and branches on the first step.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2

import androidx.lifecycle.viewModelScope
import com.google.android.gms.measurement.internal.e1
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetOfferedPlansUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

internal class PlanTypePostpaidForMigration2ViewModel : BaseFragmentViewModel() {

    val proceedUseCase: TermsAndConditionsUseCase by inject()

    val termsUseCase: GetPdfUseCase by inject()

    val orderUseCase: CreateOrderDxlUseCase by inject()

    private val offeredPlansUseCase: GetOfferedPlansUseCase by inject()

    fun termsAndConditions() {
        viewModelScope.launch {
            termsAndConditionsCoroutine(this@PlanTypePostpaidForMigration2ViewModel)
        }
    }

    fun getPdf() {
        viewModelScope.launch {
            getPdfUseCaseCoroutine(this@PlanTypePostpaidForMigration2ViewModel)
        }
    }

    fun createOrder() {
        viewModelScope.launch {
            createOrderDxlCoroutine(this@PlanTypePostpaidForMigration2ViewModel)
        }
    }

    fun getOfferedPlans() {
        viewModelScope.launch {
            // An empty phone number is sent when no number is selected; the plan type and
            // migration kind are fixed strings.
            offeredPlansUseCase.execute(
                GetOfferedPlansUseCase.Input(
                    App.appState.phoneNumberState.selectedNumber?.phoneNumber?:"",
                    "POSTPAID",
                    "MIGRATION_PRE_TO_POST",
                    ""
                ),
                false
            )
        }
    }

    /**
     * Routes to the screen of the order's first step.
     */
   fun routeAfterOrder() {
        val order = App.appState.orderState.order
        // Without an order in shared state nothing happens.
        if (order != null) {
            e1.c()
            App.appState.orderState.steps.updateSteps(order.requiredSteps, order.nextStep)

            // If the order yields no steps, a message is shown and no navigation follows.
            if (App.appState.orderState.steps.value.isEmpty()) {
                App.instance.getConfigRepository().showMessage("Create order")
                return
            }

            when (App.appState.orderState.steps.value[0].itemId) {
                "PLAN" -> {
                    val orderState = App.appState.orderState
                    // Example: with a plan selected and a next step named DETAILS, the screen goes
                    // straight to choosePlan3; with next step PLAN, or no plan selected, offered
                    // plans are fetched first and onReady then lands on choosePlan3.
                    if (orderState.isPlanSelected) {
                        if (orderState.order?.nextStep?.stepName == "PLAN") {
                            getOfferedPlans()
                        } else {
                            navigateTo(R.id.choosePlan3)
                        }
                    } else {
                        getOfferedPlans()
                    }
                }

                "DETAILS", "DETAILS_EXPIRED_ID" -> {
                    // isExpiredId is true only for DETAILS_EXPIRED_ID and false for DETAILS, so a
                    // stale value from an earlier order is overwritten.
                    App.appState.kycState.isExpiredId = App.appState.orderState.steps.value[0].itemId == "DETAILS_EXPIRED_ID"
                    navigateTo(R.id.kycIntro3)
                }

                "SUBMIT" -> {
                    // A first step id other than PLAN, DETAILS, DETAILS_EXPIRED_ID or SUBMIT
                    // matches no branch, so nothing is navigated.
                    navigateTo(R.id.payment3)
                }
            }
        }
    }
}
