package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import om.vodafone.mva.domain.entity.RamData;
import om.vodafone.mva.domain.entity.RamDataResponse;
import om.vodafone.mva.domain.entity.RamWidgetDataResponse;

public interface RecommendationRepository {
    /**
     * This takes the same RamData list as fetchRecommendations but yields a widget-level response.
     */
    Object fetchRecommendationDetails(List<RamData> ramData, Continuation<? super RamWidgetDataResponse> continuation);

    Object fetchRecommendations(List<RamData> ramData, Continuation<? super RamDataResponse> continuation);

    Object isEligible(Continuation<? super Boolean> continuation);
}
