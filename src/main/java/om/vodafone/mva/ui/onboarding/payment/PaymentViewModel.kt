/*
 * Drives the payment step of the order flows, working on the shared App.appState and posting
 * navigation events. The use cases are injected lazily and resolved only when a method first reads
 * .value. savePaymentDxl sends the order id, payment items, auto-pay choice and, in stage 4, a
 * phone number; refreshState decides whether the applied voucher goes with it. Leaving the payment
 * goes through onConfigChanged(27), checkPaymentAvailability or handleNavigationCode, and each
 * picks its result by orderState.stage.
 */
package om.vodafone.mva.ui.onboarding.payment

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.google.android.gms.measurement.internal.e1
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetOrderUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.SavePaymentDxlUseCase
import om.vodafone.mva.domain.usecase.SavePaymentUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.utils.PaymentUtils
import org.koin.core.component.inject

class PaymentViewModel : BaseFragmentViewModel() {

    val paymentStateUseCase: Lazy<TermsAndConditionsUseCase> = inject()
    val orderUseCase: Lazy<GetPdfUseCase> = inject()
    val feeUseCase: Lazy<SavePaymentUseCase> = inject()
    private val savePaymentDxlUseCase: Lazy<SavePaymentDxlUseCase> = inject()
    private val simDeliveryUseCase: Lazy<CheckPaymentStatusUseCase> = inject()
    val checkPaymentDxlUseCase: Lazy<CheckPaymentStatusDxlUseCase> = inject()
    val paymentResultUseCase: Lazy<GetOrderUseCase> = inject()
    val createOrderDxlUseCase: Lazy<CreateOrderDxlUseCase> = inject()

    /**
     * Within this class, refreshState is the only writer of isProcessing and usePaymentDetails,
     * and savePaymentDxl reads usePaymentDetails to include the voucher.
     */
    var isReady = false
    var isLoading = true
    var isProcessing = false
    var usePaymentDetails = false
    /** The voucher entry is offered on this payment (turned on at setup, never off again). */
    var showVoucher = false


    override fun onConfigChanged(code: Int) {
        // Only code 27 does anything, and stages other than 1, 2, 3, 4, 6 and 7 are a no-op; for
        // example, stage 5 stays on screen.
        if (code == 27) {
            when (App.appState.orderState.stage) {
                1 -> {
                    // Stage 1 starts a new ONBOARDING DXL order instead of navigating, and the
                    // launch is cancelled if the ViewModel is cleared.
                    viewModelScope.launch {
                        createOrderDxlUseCase.value.execute(
                            CreateOrderDxlUseCase.Input(
                                "ONBOARDING",
                                null,
                                null
                            )
                        )
                    }
                }
                2, 6, 7 -> {
                    // Setting flagsState.done is what makes the passport scan screen navigate
                    // straight back in stages 2 and 6.
                    App.appState.orderState.confirmed = true
                    App.appState.flagsState.done = true
                    navigateBack()
                }
                3 -> {
                    App.appState.orderState.codeList.finished = true
                    navigateBack()
                    navigateBack()
                }
                4 -> {
                    navigateBack()
                }
            }
        }
    }

    fun checkPaymentAvailability() {
        // When e1.f, e1.i and e1.j are all false, paymentAvailable is set to true only if e1.o and
        // e1.m both hold, and it is never set to false here; completePayment runs either way.
        if (!e1.f() && !e1.i() && !e1.j()) {
            if (e1.o() && e1.m()) App.appState.orderState.paymentAvailable = true
            completePayment()
        } else {
            e1.c()
            // Dropping the DXL order means a later savePaymentDxl or status check sends an empty
            // order id.
            App.appState.orderState.orderDxl = null
            App.appState.flagsState.apply {
                index = 0
                done = true
            }
            navigateBack()
        }
    }

    fun savePaymentDxl() {
        App.appState.paymentGatewayState.status = PaymentGatewayStatus.NONE
        viewModelScope.launch {
            // The voucher id is sent only while usePaymentDetails is true, which refreshState sets
            // whenever an applied voucher has an id.
            val voucherId = if (usePaymentDetails) App.appState.paymentState.voucherResponse?.voucher?.voucherId
            else null

            val items = PaymentUtils.buildPaymentItems(voucherId)
            // autoPay is null rather than false when there is no valid payment selection, so
            // saveCard is sent only with a valid one.
            val autoPay = if (PaymentUtils.hasValidPaymentSelection()) {
                App.appState.paymentState.saveCard
            } else {
                null
            }

            // A missing DXL order becomes an empty id. The last argument is the stored phone
            // number in stage 4 ("" when none is stored) and null in every other stage.
            savePaymentDxlUseCase.value.execute(
                SavePaymentDxlUseCase.Input(
                    App.appState.orderState.orderDxl?.id.orEmpty(),
                    items,
                    autoPay,
                    if (App.appState.orderState.stage == 4) App.appState.phoneNumberState.phoneNumber?.phoneNumber
                        ?: "" else null
                ),
                showProgress = false
            )
        }
    }

    /**
     * Re-reads the payment's state (on setup and after a failed payment): a voucher applied to the
     * order goes with the payment, and no payment is under way.
     */
    fun refreshState() {
        usePaymentDetails = App.appState.paymentState.voucherResponse?.voucher?.voucherId != null
        isProcessing = false
    }

    /** The cancel button: leaves the payment as the confirmed cancel (config code 27) does. */
    fun confirmDialog() = onConfigChanged(27)

    /** Reloads the order (GetOrderCoroutine); its answer comes back to the payment screen's onReady. */
    fun getOrder() {
        viewModelScope.launch { GetOrderCoroutine(this@PaymentViewModel)() }
    }

    /** Asks for the order's payment status (CheckPaymentStatusDxlCoroutine). */
    fun checkPaymentStatusDxl() {
        viewModelScope.launch { checkPaymentStatusDxlCoroutine() }
    }

    fun completePayment() {
        // Every exit through completePayment calls e1.c first, as the failed branch of
        // checkPaymentAvailability also does.
        e1.c()
        navigateBack()
    }

    fun navigateToPaymentResult() {
        App.appState.dashboardState.resultCode.value = 101
        // the result's texts follow the flow that opened the payment (1 onboarding, 2 additional SIM, 3 number transfer, ...)
        App.appState.orderState.resultType = App.appState.orderState.flowType
        val to = ActionOnlyNavDirections(R.id.paymentResult)
        val action = BaseNavigationAction.To(to)
        navigationEvents.postValue(action)
    }

    fun handleNavigationCode(code: Int) {
        when {
            // Stage 2 is checked before everything else. Codes 25, 23 and 22 post
            // simDeliveryFromPayment, chooseNumberFromPayment or choosePlanFromPayment; any other
            // code only sets flagsState.shown and posts nothing.
            App.appState.orderState.stage == 2 -> {
                App.appState.flagsState.shown = true
                val to: NavDirections
                when (code) {
                    25 -> {
                        to = ActionOnlyNavDirections(R.id.simDeliveryFromPayment)
                        val action = BaseNavigationAction.To(to)
                        navigationEvents.postValue(action)
                    }
                    23 -> {
                        to = ActionOnlyNavDirections(R.id.chooseNumberFromPayment)
                        val action = BaseNavigationAction.To(to)
                        navigationEvents.postValue(action)
                    }
                    22 -> {
                        to = ActionOnlyNavDirections(R.id.choosePlanFromPayment)
                        val action = BaseNavigationAction.To(to)
                        navigationEvents.postValue(action)
                    }
                }
            }
            // In stage 4, only code 25 goes back and raises the loading flag; other stage 4 codes
            // fall to the default branch.
            App.appState.orderState.stage == 4 && code == 25 -> {
                navigateBack()
                App.appState.loadingState.liveData.value = true
            }
            else -> {
                // The default branch stores the code in progressState, marks the code list
                // selected for code 23 on a transfer order, and then completes the payment.
                App.appState.progressState.code = code
                if (code == 23) {
                    val order = App.appState.orderState.order
                    // A transfer order's MSISDN item carries TRANSFER "true" (as the payment screen reads it).
                    if (order?.items?.firstOrNull { it.type == "MSISDN" }?.characteristics
                            ?.firstOrNull { it.name == "TRANSFER" }?.value == "true") {
                        App.appState.orderState.codeList.selected = true
                    }
                }
                completePayment()
            }
        }
    }
}
