package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments

/**
 * Fetches payment data for an event code.
 *
 * Flow:
 *  1. Get payment data from repository
 *  2. Process payments via UtilsPayments
 *  3. Success or fail
 */
class PaymentDataUseCase : BaseUseCase<PaymentDataUseCase.Input>() {

    init { setDefaultEventName("PAYMENT") }

    data class Input(
        val eventCode: String?,
    )

    /**
     * A null params throws at the eventCode read, before any fetch is made.
     */
    override suspend fun doWork(params: Input) {
        val paymentRepository: PaymentRepository by lazy {
            get<PaymentRepository>()
        }

        val data = paymentRepository.fetchPaymentDetails(params!!.eventCode)
        if (data == null) {
            // Without data, nothing is processed and success is never reported.
            setFail()
            return
        }

        // Process the fetched payment data
        UtilsPayments.proccessPayments(data, true)
        setSuccess()
    }
}
