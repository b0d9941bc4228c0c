/*
 * Asks the auto top-up repository to save a phone number's top-up amount and recurrence balance,
 * then reports the outcome through the base use case's success or fail state. The repository is
 * fetched from Koin only when doWork first uses it.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.repository.AutoTopUpRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class CreateAutoTopUpUseCase : BaseUseCase<CreateAutoTopUpUseCase.Input>() {

    init {
        setDefaultEventName("Create auto top-up")
    }

    override suspend fun doWork(param: Input) {
        val autoTopUpRepository by lazy {
            get<AutoTopUpRepository>()
        }

        val success = autoTopUpRepository.updateAutoTopUp(
            param!!.phoneNumber,
            param.topUpAmount,
            param.recurrenceBalance
        )
        // A false result from the repository ends the work as failed, so setSuccess is never
        // reached.
        if (!success) {
            setFail()
            return
        }

        setSuccess()
    }

    data class Input(
        val phoneNumber: String,
        val topUpAmount: Price,
        val recurrenceBalance: Price
    )
}
