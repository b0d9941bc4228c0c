/*
 * Fetches the auto top-ups for an account id. A non-null result is stored in the shared app
 * settings before the use case reports success. A null result reports failure and leaves the
 * settings unchanged.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.AutoTopUpRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class CancelAutoTopUpUseCase : BaseUseCase<CancelAutoTopUpUseCase.Input>() {

    init {
        setDefaultEventName("Cancel auto top-up")
    }

    override suspend fun doWork(input: Input) {
        // The delegate defers the Koin lookup until the repository is first read in the fetch
        // below.
        val repository: AutoTopUpRepository by
            getKoin()
                .inject()

        val purchasedPackage = repository.fetchAutoTopUpsForAccount(input.id)
        if(purchasedPackage == null){
            setFail()
            return
        }

        // Stored before setSuccess, so observers of success already see the new list.
        App.appSettings.autoTopUpState.autoTopUps = purchasedPackage

        setSuccess()
    }


    data class Input(val id: String)

}
