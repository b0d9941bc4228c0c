package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.AutoTopUp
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
            // A null list fails the use case and leaves the stored auto top-ups unchanged;
            // otherwise they are stored ordered by PriceComparator.
            val autoTopUps = fetchAllAutoTopUps()?.sortedWith(PriceComparator<AutoTopUp>()) ?: return setFail()
            App.appSettings.autoTopUp.autoTopUps = autoTopUps
            setSuccess()
        }
    }
}
