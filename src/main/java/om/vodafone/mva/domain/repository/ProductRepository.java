package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.domain.entity.PlanList;
import om.vodafone.mva.domain.entity.myproducts.BalanceList;

/**
 * These are suspend-style calls, with results delivered through the continuation.
 */
public interface ProductRepository {
    Object fetchAddOns(String msisdn, Continuation<? super List<AddOn>> continuation);

    /**
     * The type and language strings are passed through unchecked by this interface.
     */
    Object fetchBalance(String msisdn, String type, String language, Continuation<? super BalanceList> continuation);

    Object fetchPlans(String msisdn, Continuation<? super PlanList> continuation);
}
