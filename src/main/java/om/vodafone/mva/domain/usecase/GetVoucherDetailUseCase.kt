/*
 * Looks up a voucher by id through the payment repository's payment method fetch, then keeps the
 * result in the shared payment state.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class GetVoucherDetailUseCase : BaseUseCase<GetVoucherDetailUseCase.Input>() {

    init {
        setDefaultEventName("Get voucher detail")
    }

    override suspend fun doWork(param: Input) {
        val paymentRepository by lazy {
            get<PaymentRepository>()
        }

        val voucher =
            paymentRepository.fetchPaymentMethod(param!!.voucherId)
        // A null result leaves any earlier stored voucher in place and marks the work failed.
        if (voucher == null) {
            setFail()
            return
        }

        App.appSettings.paymentState.voucher = voucher
        setSuccess()
    }

    data class Input(val voucherId: String)
}
