/*
 * Fetches the low 6 picks for the given nickname from the Koin-injected DashboardRepository and
 * stores them in the shared dashboard state, marking success or failure.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.DashboardRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class Low6PicksUseCase : BaseUseCase<Low6PicksUseCase.Input>() {

    data class Input(val nickname: String)

    init {
        setDefaultEventName("Low 6 picks")
    }

    override
    suspend fun doWork(data: Input): Unit = with(data) {
        val dashboardRepository by getKoin().inject<DashboardRepository>()
        val low6Picks = dashboardRepository.fetchLow6Picks(nickname)
        // A null result marks failure and keeps whatever picks were stored before.
        if (low6Picks == null) {
            setFail()
        } else {
            App.appSettings.dashboardState.low6Picks = low6Picks
            setSuccess()
        }
    }
}
