package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class SaveAutoPaymentUseCase: BaseUseCase<SaveAutoPaymentUseCase.Input>() {

    data class Input(val number: String, val id: String, val value: Boolean)

    init {
        setDefaultEventName("Save Autopayment")
    }

    override suspend fun doWork(input: Input) {

        val paymentRepo = getKoin().get<PaymentRepository>()
        val isAutoPaymentFetched = paymentRepo.updateAutoPayments(input!!.number, input.id, input.value)
        // Only a non-null reply from the update is stored. Null marks failure and keeps the
        // previous stored auto payments.
        if (isAutoPaymentFetched == null) {
            setFail()
            return
        }

        App.appSettings.autoPaymentState.autoPayments = isAutoPaymentFetched
        setSuccess()
    }

}
