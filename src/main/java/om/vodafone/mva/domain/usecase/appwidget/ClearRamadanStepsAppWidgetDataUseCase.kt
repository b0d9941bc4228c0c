/*
 * Resets the shared widget counter in App.appSettings to the registered state with no progress,
 * and saves null as the stored steps widget data. A load run straight after this finds no record
 * and writes the same values.
 */
package om.vodafone.mva.domain.usecase.appwidget

import om.vodafone.mva.App
import om.vodafone.mva.RamadanState
import om.vodafone.mva.domain.repository.AccountRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import org.koin.core.component.inject
import timber.log.Timber

class ClearRamadanStepsAppWidgetDataUseCase : BaseUseCase<EmptyInput>() {

    private val repository: AccountRepository by inject()

    init {
        eventName = "RamadanStepsAppWidget - clear cached data"
        isAnalyticsSkipped = true
    }

    override suspend fun doWork(params: EmptyInput) = clearCachedData()

    suspend fun clearCachedData() {
        // These match the defaults the load use case uses when the record is null, so clearing and
        // reloading leave the widget in one consistent state.
        App.appSettings.counterState.state = RamadanState.REGISTERED
        App.appSettings.counterState.steps = 0
        App.appSettings.counterState.nextTarget = null
        App.appSettings.counterState.points = 0
        repository.saveStepsWidgetData(null)

        Timber.e("ClearRamadanSteps: Cleared data for widget")
    }
}
