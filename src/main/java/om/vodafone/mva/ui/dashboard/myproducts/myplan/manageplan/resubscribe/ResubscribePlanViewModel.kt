/*
 * Runs the plan resubscription screen: it loads the terms and their PDF, submits the
 * resubscription payment and moves on to the result screen. Koin injects its four use cases
 * lazily, and they are public so the top-level coroutine helpers can run them. Payment inputs are
 * read from App.appSettings when the coroutine runs, and a missing order id or phone number is
 * sent as an empty string.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.SavePaymentDxlUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.utils.PaymentUtils
import org.koin.core.component.inject

class ResubscribePlanViewModel : BaseFragmentViewModel() {
    val termsUseCase by inject<TermsAndConditionsUseCase>()
    val pdfUseCase by inject<GetPdfUseCase>()
    val resubscribeUseCase by inject<SavePaymentDxlUseCase>()
    val paymentStatusUseCase by inject<CheckPaymentStatusDxlUseCase>()

    /** The terms and their PDF, loaded as the review screen asks (GetTermsCoroutine, GetPdfCoroutine). */
    fun getTermsAndConditions() {
        viewModelScope.launch { getTermsCoroutine(this@ResubscribePlanViewModel) }
    }

    /**
     * Suspending versions of the loads, for callers already inside a coroutine.
     */
    suspend fun runGetTermsAndConditionsUseCase() = getTermsCoroutine(this)

    suspend fun runPdfUseCase() = getPdfCoroutine(this)

    fun resubscribePlan(){
        App.appSettings.authState.zenAuthState = 0
        viewModelScope.launch {
            resubscribeUseCase.execute(
                SavePaymentDxlUseCase.Input(
                    orderId =  App.appSettings.orderState.order?.id ?: "",
                    paymentRequestObject = PaymentUtils.buildPaymentItems(null),
                    // The balance flag is only sent for balance payments
                    autoPay = when {
                        // The card check comes first, so card payments send null even when the
                        // balance would cover them; any case that is neither card nor fully
                        // covered also sends null.
                        PaymentUtils.isCardPayment() -> null
                        PaymentUtils.isFullyCoveredByBalance() -> App.appSettings.paymentState.useBalance
                        else -> null
                    },
                    msisdn = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber ?: ""
                ),
                false
            )
        }
    }

    fun navigateToResult(){
        val settings = App.appSettings
        // Clear plan selection
        settings.planState.selection.selectedPlan = null
        // postValue hands the value to the main thread later, so observers may see 101 only after
        // navigation has begun.
        settings.dashboardState.navigationEvent.postValue(101)
        navigateTo(ActionOnlyNavDirections(R.id.resubscribePlanResult))
    }
}
