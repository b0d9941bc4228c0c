/*
 * Fetches the secondary dashboard tile for the current phone number and stores it in the shared
 * app settings together with a refresh timestamp. It then waits on the base class's minimum delay
 * before signalling through secondaryLoading. doWork only delegates, so loadSecondaryTile can also
 * be called directly.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import java.util.Date
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.DashboardRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

class DashboardSecondaryTileUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("DASHBOARD - SECONDARY TILE")
    }

    override suspend fun doWork(input: EmptyInput) {
        loadSecondaryTile()
    }

    suspend fun loadSecondaryTile() {
        App.appSettings.dashboardState.secondaryState.let { secondaryState ->
            val dashboardRepository: DashboardRepository by inject()
            App.appSettings.let {
                // The phone number is read from the shared phone-number state at call time, so the
                // tile always matches whichever number is current.
                val phoneNumber = it.phoneNumberState.phoneNumber?.phoneNumber ?: ""
                it.dashboardState.secondaryTile = dashboardRepository.fetchSecondaryTile(phoneNumber)
                it.dashboardState.lastUpdated = Date()
            }
            // Suspends until the minimumDelay deferred completes, so the signal below is held back
            // even when the fetch returns quickly.
            minimumDelay.await()
            // postValue is used so the flag can be set from a background coroutine.
            App.appSettings.dashboardState.secondaryLoading.postValue(true)
        }
    }
}
