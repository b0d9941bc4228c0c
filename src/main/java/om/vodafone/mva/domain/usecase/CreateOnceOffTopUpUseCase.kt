/*
 * Submits a once-off top-up: the payment items are converted to a DTO and sent with the phone
 * number and amount through AutoTopUpRepository. A non-null result is stored in app settings
 * before success is reported; a null result reports failure.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.data.dto.createOnceOffTopUpItemToDTO
import om.vodafone.mva.domain.entity.PaymentRequestItem
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.repository.AutoTopUpRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class CreateOnceOffTopUpUseCase : BaseUseCase<CreateOnceOffTopUpUseCase.Input>() {

    init {
        setDefaultEventName("Create once off top-up")
    }

    override suspend fun doWork(input: Input) {
        val repository: AutoTopUpRepository by lazy {
            get()
        }
        val dto = createOnceOffTopUpItemToDTO(input.paymentRequestObject)
        val transactionId = repository.submitAutoTopUpPayment(input.phoneNumber, input.amount, dto)

        if (transactionId == null) {
            setFail()
        } else {
            // The returned transaction id is what gets stored in paymentGwUrl, so anything reading
            // that field later sees this id.
            App.appSettings.paymentGatewayState.paymentGwUrl = transactionId
            setSuccess()
        }
    }

    data class Input(
        val phoneNumber: String,
        val amount: Price,
        val paymentRequestObject: List<PaymentRequestItem>,
    )
}
