/*
 * Loads the primary dashboard tile for the current phone number into the shared dashboard state.
 * It then removes excluded content, stamps the update time and sets the support dialog's
 * visibility from what remains. The state is written in place on App.appSettings, so the stored
 * tile changes before filtering finishes.
 */
package om.vodafone.mva.domain.usecase

import java.util.Date
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.dashboard.PrimaryTileContent
import om.vodafone.mva.domain.repository.DashboardRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import org.koin.core.component.inject

class DashboardPrimaryTileUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("DASHBOARD - PRIMARY TILE")
    }

    override suspend fun doWork(input: EmptyInput) {
        fetchPrimaryTile()
    }

    private suspend fun fetchPrimaryTile() {
        with(App.appSettings.dashboardState) {
            val repository: DashboardRepository by inject()

            // A missing phone number is sent as an empty string.
            primaryTile = repository.fetchPrimaryTile(
                App.appSettings.phoneNumberState.phoneNumber?.phoneNumber ?: ""
            )

            var filteredPrimaryTiles = arrayListOf<PrimaryTileContent>()
            // Keeps item order and skips items contained in excludedContents, e.g. [A, B, C] with
            // B excluded gives [A, C].
            App.appSettings.dashboardState.primaryTile?.content?.forEach {
                if (App.appSettings.dashboardState.excludedContents.contains(it)) return@forEach

                filteredPrimaryTiles.add(it)
            }

            // This safe call assigns the filtered list only when a tile exists.
            App.appSettings.dashboardState.primaryTile?.content = filteredPrimaryTiles

            lastUpdated = Date()

            // Runs after filtering, so excluded items cannot make the dialog visible.
            App.appSettings.supportState.dialogState.visible = App.appSettings.dashboardState.primaryTile?.content?.firstOrNull { it.status == "PLAN_PROVISIONING"} != null

            // loading is posted only after minimumDelay completes.
            minimumDelay.await()
            loading.postValue(true)
        }
    }
}
