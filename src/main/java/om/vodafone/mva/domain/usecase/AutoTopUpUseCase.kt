package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.repository.AutoTopUpRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import org.koin.core.component.inject

class AutoTopUpUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("AUTO TOP-UP")
    }

    override suspend fun doWork(input: EmptyInput) {
        val autoTopUpRepository: AutoTopUpRepository by inject()
        with(autoTopUpRepository) {
            // The recurrence balances the auto top-up sheet offers: a null list fails the use case
            // and leaves the stored ones unchanged; otherwise they are stored ordered by PriceComparator.
            val autoTopUps = fetchPrices()?.sortedWith(PriceComparator<Price>()) ?: return setFail()
            App.appSettings.autoTopUp.prices = autoTopUps
            setSuccess()
        }
    }
}
