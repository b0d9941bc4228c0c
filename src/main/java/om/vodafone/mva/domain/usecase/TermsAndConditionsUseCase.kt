/*
 * Fetches the terms and conditions from the injected ProfileRepository and stores them in
 * App.appSettings.profileState.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.ProfileRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

class TermsAndConditionsUseCase : BaseUseCase<EmptyInput>() {
    init {
        setDefaultEventName("TERMS AND CONDITIONS")
    }

    override suspend fun doWork(input: EmptyInput) {
        loadTermsAndConditions()
    }

    suspend fun loadTermsAndConditions() {
        val repository: ProfileRepository by inject()
        val data = repository.fetchTermsAndConditions()
        // On null, setFail runs and previously stored terms are kept, because the assignment
        // happens only on success.
        if (data == null) {
            setFail()
        } else {
            App.appSettings.profileState.termsAndConditions = data
            setSuccess()
        }
    }
}
