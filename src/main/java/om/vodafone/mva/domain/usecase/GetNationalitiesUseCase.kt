package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.CodeListRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import org.koin.core.component.inject

class GetNationalitiesUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("Get Nationalities")
    }

    override suspend fun doWork(input: EmptyInput) {
        fetchNationalities()
    }

    private suspend fun fetchNationalities() {
        val repository: CodeListRepository by inject()
        // A null result reports failure and leaves the stored otherItemLists unchanged. Otherwise the
        // lists are stored before success is reported.
        repository.fetchItemLists()?.let {
            App.appSettings.orderState.otherItemLists = it
            setSuccess()
        } ?: setFail()
    }
}
