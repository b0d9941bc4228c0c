/*
 * Declares suspending recommendation calls keyed by a RamData list, plus an eligibility check.
 * RamadanDataUseCase posts the result of fetchRecommendations to the dashboard's ramDataLiveData.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.domain.entity.RamData
import om.vodafone.mva.domain.entity.RamDataResponse
import om.vodafone.mva.domain.entity.RamWidgetDataResponse

interface RecommendationRepository {
    suspend fun fetchRecommendationDetails(ramData: List<RamData>): RamWidgetDataResponse?

    suspend fun fetchRecommendations(ramData: List<RamData>): RamDataResponse?

    suspend fun isEligible(): Boolean
}
