/*
 * Fetches the payment history for the given id, passes it to UtilsPayments.proccessPayments with
 * the flag true, and reports success. A null result reports failure and skips the processing.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments
import org.koin.core.component.inject

class MakePaymentMethodPreferredUseCase : BaseUseCase<MakePaymentMethodPreferredUseCase.Input>() {

    data class Input(val id: String)

    init {
        setDefaultEventName("Set payment method as preferred")
    }

    override suspend fun doWork(input: Input) {
        val paymentRepository: PaymentRepository by inject()
        val data = paymentRepository.fetchPaymentHistory(input.id)
        if (data == null) {
            setFail()
            return
        }
        UtilsPayments.proccessPayments(data, true)
        setSuccess()
    }
}
