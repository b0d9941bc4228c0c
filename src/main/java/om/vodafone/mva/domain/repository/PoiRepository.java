package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import om.vodafone.mva.domain.entity.Poi;

public interface PoiRepository {
    /**
     * The list of Poi objects arrives through the continuation, not as the return value.
     */
    Object fetchPois(Continuation<? super List<Poi>> continuation);
}
