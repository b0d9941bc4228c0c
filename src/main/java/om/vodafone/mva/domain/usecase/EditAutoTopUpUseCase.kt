/*
 * Requests the auto top-up list for an id, top-up amount and recurrence balance from the
 * repository and stores it in the shared app settings. A null repository result marks the use case
 * as failed.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.repository.AutoTopUpRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class EditAutoTopUpUseCase : BaseUseCase<EditAutoTopUpUseCase.Input>() {

    data class Input(
        val id: String,
        val topUpAmount: Price,
        val recurrenceBalance: Price
    )

    init {
        setDefaultEventName("Edit auto top-up")
    }

    public override suspend fun doWork(input: Input) {
        val repository: AutoTopUpRepository by inject()
        val autoTopUpList = repository.fetchAutoTopUpsForRange(
            input!!.id,
            input.topUpAmount,
            input.recurrenceBalance
        )
        // Returning early on null leaves the auto top-ups already held in app settings untouched.
        if (autoTopUpList == null) {
            setFail()
            return
        }
        // The stored list is replaced as a whole, not merged with earlier entries.
        App.appSettings.autoTopUp.autoTopUps = autoTopUpList
        setSuccess()
    }
}
