/*
 * Submits a bill payment for a number through the bill repository, first converting the price and
 * the payment request items to their DTO forms. The returned payment info is then stored in app
 * settings as the payment gateway URL.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.data.dto.paymentRequestItemsToDto
import om.vodafone.mva.domain.entity.PaymentRequestItem
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.entity.toPriceDto
import om.vodafone.mva.domain.repository.BillRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class PayBillUseCase :
    BaseUseCase<PayBillUseCase.Input>() {

    init {
        setDefaultEventName("Pay bill")
    }

    data class Input(
        val number: String,
        val price: Price,
        val paymentRequestObject: List<PaymentRequestItem>
    )

    override suspend fun doWork(input: Input) {
        val billRepository: BillRepository by getKoin().inject()
        val paymentInfo = billRepository.submitBillPayment(
            input!!.number,
            input.price.toPriceDto(),
            input.paymentRequestObject.paymentRequestItemsToDto()
        ) ?: run {
            // A null result marks the use case failed and returns before the gateway URL is
            // written, so the URL stored earlier stays unchanged.
            setFail(); return
        }

        App.appSettings.paymentGatewayState.paymentGwUrl = paymentInfo
        setSuccess()
    }
}
