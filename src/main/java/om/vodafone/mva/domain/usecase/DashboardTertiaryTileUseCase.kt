/*
 * Fetches the tertiary dashboard tile for the stored phone number and saves it with a fresh
 * timestamp in the shared dashboard state. It then waits for minimumDelay to finish before posting
 * true to loading.
 */
package om.vodafone.mva.domain.usecase

import java.util.Date
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.DashboardRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

class DashboardTertiaryTileUseCase : BaseUseCase<EmptyInput>() {
    override suspend fun doWork(data: EmptyInput) {
        loadTertiaryTile()
    }
    init {
        setDefaultEventName("DASHBOARD - TERTIARY TILE")
    }

    private suspend fun loadTertiaryTile() {
        with(App.appSettings.dashboardState) {
          // A missing phone number is sent as an empty string instead of skipping the call.
          tertiaryTile = getKoin().inject<DashboardRepository>().value.fetchTertiaryTile(App.appSettings.phoneNumberState.phoneNumber?.phoneNumber.orEmpty())
            lastUpdated = Date()
        }
        minimumDelay.join()
        App.appSettings.dashboardState.loading.postValue(true)
    }
}
