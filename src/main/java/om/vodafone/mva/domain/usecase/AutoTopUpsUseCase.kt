package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.AutoTopUpRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

/** Use case for loading auto top ups */
class AutoTopUpsUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("AUTO TOP-UPS")
    }

    /** Run use case */
    override suspend fun doWork(params: EmptyInput) {
        loadAutoTopUps()
    }

    /** Load all auto top ups */
    suspend fun loadAutoTopUps() {
        // Koin's inject is lazy, so this resolves on first use.
        val autoTopUpRepository: AutoTopUpRepository by getKoin().inject()
        // Call repository function
        autoTopUpRepository.fetchAllAutoTopUps()?.let {
            // Success
            App.appSettings.autoTopUpState.autoTopUps = it
            setSuccess()
        // Fail
        } ?: run {
            // A null result fails and keeps the previously stored auto top ups.
            setFail()
        }
    }
}
