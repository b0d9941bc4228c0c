/*
 * Fetches pay-now data for one number, stores it in the shared auto-payment state and passes its
 * payment methods and cards to UtilsPayments for processing.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.PaymentData
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments

class GetPayNowUseCase : BaseUseCase<GetPayNowUseCase.Input>() {

    init {
        setDefaultEventName("PAY NOW")
    }

    data class Input(
        val number: String
    )

    override suspend fun doWork(input: Input) {
        val paymentRepository: PaymentRepository by inject()

        val payNowData = paymentRepository.fetchPayNow(input!!.number)
        /**
         * A null result ends the run via setFailWithProgress and leaves the stored payNow
         * unchanged.
         */
        if (payNowData == null) {
            setFailWithProgress()
        } else {
            //sacuvaj podatke sa plaćanjem
            App.appSettings.autoPaymentState.payNow = payNowData

            // Only availablePaymentMethods and cards are carried over; the second argument stays
            // null.
            val paymentData: PaymentData = PaymentData(payNowData.availablePaymentMethods, null, payNowData.cards)
            UtilsPayments.proccessPayments(paymentData, true)
            setSuccessWithProgress()
        }
    }

}
