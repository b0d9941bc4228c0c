/*
 * Reads the steps widget record saved by the update use case and derives a RamadanState, steps,
 * points and next target from it. It writes all four into the shared App.appSettings.counterState.
 * doWork only delegates to loadCachedData, and every run overwrites all four fields, so values
 * from an earlier run never carry over.
 */
package om.vodafone.mva.domain.usecase.appwidget

import om.vodafone.mva.App
import om.vodafone.mva.RamadanState
import om.vodafone.mva.domain.repository.AccountRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import org.koin.core.component.inject
import timber.log.Timber

class LoadRamadanStepsAppWidgetDataUseCase : BaseUseCase<EmptyInput>() {

    private val repository: AccountRepository by inject()

    init {
        eventName = "RamadanStepsAppWidget - load cached data"
        isAnalyticsSkipped = true
    }

    override suspend fun doWork(params: EmptyInput) = loadCachedData()

    suspend fun loadCachedData() {
        Timber.e("LoadRamadanSteps: Loading...")

        val existingData = repository.getStepsWidgetData()

        // These defaults stay whenever the record is null or hasEnded is not true: REGISTERED,
        // zero steps and points, and no target.
        var state = RamadanState.REGISTERED
        var steps = 0
        var points = 0
        var nextTarget: Int? = null

        if (existingData?.hasEnded == true) {
            // Branches are tried from the top and the first true flag wins, so a record with both
            // isLoginRequired and hasStarted gives NOT_LOGGED_IN. Only the IN_PROGRESS branch
            // copies the figures; every other state keeps zeros and a null target.
            when {
                existingData.isLoginRequired -> {
                    state = RamadanState.NOT_LOGGED_IN
                }
                existingData.isRegistrationRequired -> {
                    state = RamadanState.NOT_REGISTERED
                }
                existingData.hasStarted -> {
                    state = RamadanState.FINISHED
                }
                existingData.isInProgress -> {
                    state = RamadanState.IN_PROGRESS
                    steps = existingData.steps
                    points = existingData.points
                    nextTarget = existingData.nextTarget
                }
                else -> {
                    // Reached only when none of the four flags checked above is set.
                    state = RamadanState.PREPARING
                }
            }
        }

        App.appSettings.counterState.state = state
        App.appSettings.counterState.steps = steps
        App.appSettings.counterState.nextTarget = nextTarget
        App.appSettings.counterState.points = points

        Timber.e("LoadRamadanSteps: state=$state nextTarget=$nextTarget steps=$steps points=$points")
    }
}
