package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import om.vodafone.mva.domain.entity.RamData;

public interface OfferRepository {
    /**
     * The list of RamData arrives through the continuation, not as the plain return value.
     */
    Object fetchOffers(long startTime, long endTime, Continuation<? super List<RamData>> continuation);
}
