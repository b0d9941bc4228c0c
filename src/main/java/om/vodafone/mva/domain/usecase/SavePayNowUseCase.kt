/*
 * Requests a payment gateway URL for a phone number. The price and payment items are converted to
 * their DTO forms and passed with the payment type to the payment repository. The returned URL
 * goes into the shared payment gateway state. A null URL reports failure and leaves the stored URL
 * unchanged.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.data.dto.DomainMapper
import om.vodafone.mva.domain.entity.PaymentGWurl
import om.vodafone.mva.domain.entity.PaymentRequestItem
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.entity.toPriceDto
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class SavePayNowUseCase : BaseUseCase<SavePayNowUseCase.Input>() {

    init {
        setDefaultEventName("Save pay now")
    }

    override suspend fun doWork(input: Input) {
        val repository: PaymentRepository by
            getKoin()
                .inject()

        // The repository works on DTOs, so both the amount and the item list are converted before
        // the call.
        val amount = input.paymentAmount.toPriceDto()
        val purchasedPackages =
            DomainMapper.paymentRequestItemsToDto(input.paymentRequestObject)
        val paymentGWurl: PaymentGWurl? =
            repository.createPaymentUrl(
                input.phoneNumber,
                amount,
                input.paymentType,
                purchasedPackages
            )
        if (paymentGWurl == null) {
            setFail()
            return
        }

        // The URL is written only when it is non-null, and before setSuccess, so callers can read
        // it from paymentGatewayState once success is reported.
        App.appSettings.paymentGatewayState.paymentGwUrl = paymentGWurl

        setSuccess()
    }


    data class Input(
        val phoneNumber: String,
        val paymentAmount: Price,
        val paymentType: String,
        val paymentRequestObject: List<PaymentRequestItem>
    )

}
