/*
 * Runs the once-off top-up flow by launching each injected use case in viewModelScope. Inputs come
 * from the shared App.appSettings states (paymentState, paymentGatewayState, autoTopUpState), not
 * from parameters, so callers must fill those states first. Nothing is returned to the caller;
 * each method only starts its use case. The public step field decides how createOnceOffTopUp
 * prices the request: step 3 pays with the stored voucher, and any other step uses the typed
 * amount.
 */
package om.vodafone.mva.ui.dashboard.topup.onceofftopup

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import org.koin.core.component.inject

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.PaymentRequestItem
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.CreateOnceOffTopUpUseCase
import om.vodafone.mva.domain.usecase.GetVoucherDetailUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.domain.usecase.ValidateNumberUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import om.vodafone.mva.ui.common.utils.PaymentUtils

class BsOnceOffTopUpViewModel : BaseBsFragmentViewModel() {

    private val topUpUseCase: PaymentDataUseCase by inject()
    private val voucherDetailUseCase: GetVoucherDetailUseCase by inject()
    private val createTopUpUseCase: CreateOnceOffTopUpUseCase by inject()
    private val paymentStatusUseCase: CheckPaymentStatusUseCase by inject()
    private val validateNumberUseCase: ValidateNumberUseCase by inject()

    /**
     * Only the value 3 is tested. Any other value, including the default 1, takes the amount
     * branch in createOnceOffTopUp.
     */
    var step = 1

    fun getVoucherDetail() {
        viewModelScope.launch {
            // A null voucherId is still sent, as an empty string, instead of skipping the call.
            voucherDetailUseCase.execute(
                GetVoucherDetailUseCase.Input(App.appSettings.paymentState.voucherId ?: "")
            )
        }
    }

    fun getPaymentData() {
        viewModelScope.launch {
            // eventName is set on the shared injected instance, so it has to be assigned before
            // execute reads it.
            topUpUseCase.eventName = "ONCE OFF TOP-UP"
            topUpUseCase.execute(PaymentDataUseCase.Input("TOPUP_BY_VF"))
        }
    }

    fun checkPaymentStatus() {
        viewModelScope.launch {
            // If either the gateway URL or its paymentId is null, an empty id is sent.
            paymentStatusUseCase.execute(
                CheckPaymentStatusUseCase.Input(App.appSettings.paymentGatewayState.paymentGWurl?.paymentId ?: "")
            )
        }
    }

    fun createOnceOffTopUp(){
        viewModelScope.launch {
            if(step == 3){
                // Voucher path: the price is the voucher's value, or 0.0 OMR without a voucher.
                // The payment list holds one VOUCHER item only when a voucher exists; otherwise it
                // is empty.
                createTopUpUseCase.execute(CreateOnceOffTopUpUseCase.Input(
                    App.appSettings.autoTopUpState.run { phoneNumber.ifEmpty { selectedNumber?.phoneNumber.orEmpty() } }, // the typed number, else the one selected in the list
                    App.appSettings.paymentState.voucher?.value ?: Price(0.0, "OMR"), // value
                    buildList {
                        if(App.appSettings.paymentState.voucher != null) {
                            add(
                                PaymentRequestItem(
                                    method = "VOUCHER",
                                    voucherId = App.appSettings.paymentState.voucherId
                                )
                            )
                        }
                    }
                    )
                )
            }
            else{
                // Amount path: a null amount becomes Price(0.0, "OMR"). The payment items come
                // from PaymentUtils with a null argument.
                createTopUpUseCase.execute(
                    CreateOnceOffTopUpUseCase.Input(
                        App.appSettings.autoTopUpState.run { phoneNumber.ifEmpty { selectedNumber?.phoneNumber.orEmpty() } }, // the typed number, else the one selected in the list
                        Price(App.appSettings.autoTopUpState.amount?.toDouble() ?: 0.0, "OMR"), // value
                        PaymentUtils.buildPaymentItems(null)
                    )
                )
            }
        }
    }

    fun validateNumber() {
        viewModelScope.launch {
            // This sends autoTopUpState.number. createOnceOffTopUp uses phoneNumber or the
            // selected number instead.
            validateNumberUseCase.execute(
                ValidateNumberUseCase.Input(
                    App.appSettings.autoTopUpState.number
                )
            )
        }
    }
}
