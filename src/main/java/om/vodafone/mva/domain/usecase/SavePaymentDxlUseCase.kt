/*
 * Submits an order's payment request through the payment repository. A non-null result becomes the
 * stored order and supplies the gateway url in the app settings before success. A null result
 * fails and leaves both settings alone.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.data.dto.mapDto
import om.vodafone.mva.domain.entity.PaymentRequestItem
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class SavePaymentDxlUseCase : BaseUseCase<SavePaymentDxlUseCase.Input>() {

    init {
        setDefaultEventName("Save payment")
    }

    override suspend fun doWork(input: Input) {
        val paymentRepository: PaymentRepository by getKoin().inject()

        val tokenizationId = paymentRepository.submitPayment(
            input!!.orderId,
            input.paymentRequestObject.mapDto(),
            input.autoPay,
            input.msisdn
        )

        if (tokenizationId != null) {
            App.appSettings.orderState.order = tokenizationId
            // If paymentDetails is missing, this stores a null url, yet the use case still reports
            // success.
            App.appSettings.paymentGatewayState.paymentGwUrl = tokenizationId.paymentDetails?.paymentInfo
            setSuccess()
        } else setFail()
    }

    data class Input(val orderId: String, val paymentRequestObject: List<PaymentRequestItem>, val autoPay: Boolean?, val msisdn: String?)
}
