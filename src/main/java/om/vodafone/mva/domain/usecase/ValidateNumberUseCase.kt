/*
 * Validates a number through an AutoTopUpRepository injected via Koin. A non-null response is
 * stored in the auto top-up state before setSuccess; null calls setFail and keeps any earlier
 * response.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.AutoTopUpRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class ValidateNumberUseCase : BaseUseCase<ValidateNumberUseCase.Input>() {

    init {
        setDefaultEventName("Validate number")
    }

    override suspend fun doWork(input: Input) {
        val autoTopUpRepository by inject<AutoTopUpRepository>()
        val result = autoTopUpRepository.validateNumber(input!!.number)
        if (result != null) {
            App.appSettings.autoTopUpState.validateResponse = result
            setSuccess()
        } else {
            setFail()
        }
    }

    data class Input(val number: String)
}
