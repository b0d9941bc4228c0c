package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.data.dto.mapDto
import om.vodafone.mva.domain.entity.PaymentRequestItem
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class SavePaymentUseCase : BaseUseCase<SavePaymentUseCase.Input>() {

    init {
        setDefaultEventName("Save payment")
    }

    override suspend fun doWork(input: Input) {
        val paymentRepository: PaymentRepository by getKoin().inject()

        val receiptData = paymentRepository.createAutoPaymentUrl(
            input!!.orderId,
            input.paymentRequestObject.mapDto(),
            input.autoPay
        )

        // The gateway url is written only for a non-null result. On null, the previous gateway data
        // stays in place and the use case fails.
        if (receiptData != null) {
            App.appSettings.paymentGatewayState.paymentGwUrl = receiptData
            setSuccess()
        } else setFail()
    }

    data class Input(val orderId: String, val paymentRequestObject: List<PaymentRequestItem>, val autoPay: Boolean?)
}
