/*
 * Submits an offboarding payment. The domain payment items in Input are mapped to DTOs and sent,
 * with the number and plan id, to the OffboardingRepository. A non-null result is stored as the
 * payment gateway URL in shared settings before setSuccess; null calls setFail and keeps any
 * earlier URL.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.data.dto.DomainMapper
import om.vodafone.mva.domain.entity.PaymentRequestItem
import om.vodafone.mva.domain.repository.OffboardingRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class OffboardingPayUseCase : BaseUseCase<OffboardingPayUseCase.Input>() {

    init {
        setDefaultEventName("Pay offboarding")
    }

    override suspend fun doWork(input: Input) {
        val offboardingRepository by inject<OffboardingRepository>()
        val paymentRequestItemsDto =
            DomainMapper.paymentRequestItemsToDto(
                input!!.paymentRequestObject
            )

        val result = offboardingRepository.submitOffboardingPayment(
            input.number,
            input.planId,
            paymentRequestItemsDto
        )

        if (result != null) {
            App.appSettings.paymentGatewayState.paymentGwUrl = result
            setSuccess()
        } else {
            setFail()
        }
    }

    /**
     * number and planId are passed to the repository unchanged.
     */
    data class Input(
        val number: String,
        val planId: String,
        val paymentRequestObject: List<PaymentRequestItem>
    )
}
