/*
 * Fetches payment data for an id through the payment repository. When data comes back, it passes
 * it to the payment utilities with the flag set to true and reports success. A null result reports
 * failure.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments

class DeletePaymentMethodUseCase : BaseUseCase<DeletePaymentMethodUseCase.Input>() {

    init {
        setDefaultEventName("Delete payment method")
    }

    override suspend fun doWork(input: Input) {
        val paymentRepository: PaymentRepository by getKoin().inject()
        val receiptData = paymentRepository.fetchPaymentData(input!!.id)
        if (receiptData != null) {
            UtilsPayments.proccessPayments(receiptData, true)
            setSuccess()
        } else setFail()
    }

    data class Input(val id: String)
}
