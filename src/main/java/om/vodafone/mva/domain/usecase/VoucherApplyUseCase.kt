/*
 * Applies a voucher by fetching order details for an order and voucher ID, then records the
 * outcome in shared payment and voucher state. An invalid-voucher error marks the voucher invalid
 * and still ends in success. Otherwise a response is stored, published to voucherResult and has
 * its payment methods submitted, and no response ends in failure.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.MyOrderRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments

class VoucherApplyUseCase : BaseUseCase<VoucherApplyUseCase.VoucherApplyInput>() {

    data class VoucherApplyInput(val orderId: String, val voucherId: String)

    override suspend fun doWork(input: VoucherApplyInput) {
        val voucherRepository = get<MyOrderRepository>()
        val voucherResponse = voucherRepository.fetchOrderDetails(input!!.orderId, input.voucherId)
        /**
         * The error is read from shared support state, not from this call's return value.
         */
        val error = App.appSettings.supportState.errorBody
        /**
         * The error body is read after the fetch. An invalid-voucher code ends the call through
         * setSuccess() even if a response came back, and that response is then not stored.
         */
        when (error?.errors?.get(0)?.errCode) {
            "zds.validation.invalidVoucherId" -> {
                // This code never sets the flag to true, so a valid voucher leaves it as it was.
                App.appSettings.paymentState.isVoucherValid = false
                setSuccess()
                return
            }
        }
        if (voucherResponse != null) {
            App.appSettings.paymentState.voucherResponse = voucherResponse
            // postValue delivers the value to observers later on the main thread, so they may see
            // it only after this method returns.
            App.appSettings.voucherState.voucherResult.postValue(voucherResponse)
            UtilsPayments.submitPayments(
                voucherResponse.availablePaymentMethods,
                voucherResponse.cards,
                true
            )
            setSuccess()
            return
        } else {
            // A null response ends here when the first error code is any other code or there is no
            // error at all.
            setFail()
        }
    }

    init {
        setDefaultEventName("Apply voucher")
    }
}
