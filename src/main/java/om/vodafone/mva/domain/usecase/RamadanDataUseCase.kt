/*
 * Fetches recommendations for the given RamData list and posts the response to the dashboard's
 * ramDataLiveData. A null response fails the run and posts nothing.
 */
package om.vodafone.mva.domain.usecase

import androidx.lifecycle.MutableLiveData
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.RamData
import om.vodafone.mva.domain.repository.RecommendationRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.context.GlobalContext

class RamadanDataUseCase : BaseUseCase<RamadanDataUseCase.Input>() {
    data class Input(val eventData: List<RamData>)

    init {
        setDefaultEventName("Ramadan data")
    }

    override suspend fun doWork(data: Input) {
        val recommendationRepository: RecommendationRepository by GlobalContext.get().inject()
        val eventData = data?.eventData ?: return setFail()
        // postValue hands the value to observers on the main thread, so doWork may run on any
        // thread.
        recommendationRepository.fetchRecommendations(eventData)?.also {
            (App.appSettings.dashboardState.ramDataLiveData as MutableLiveData<Any?>).postValue(it)
        } ?: return setFail()
        setSuccess()
    }
}
