package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import om.vodafone.mva.data.dto.PaymentRequestItemDto;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.domain.entity.Order;
import om.vodafone.mva.domain.entity.PaymentGWurl;
import om.vodafone.mva.domain.entity.Plan;

public interface PlanRepository {
    /**
     * The autoRenew flag is a boxed Boolean and may be null, and items use the data-layer DTO.
     */
    Object createPlanPaymentUrl(String msisdn, String planId, String channel, List<PaymentRequestItemDto> items, Boolean autoRenew, Continuation<? super PaymentGWurl> continuation);

    Object fetchActivePlans(String msisdn, Continuation<? super List<Plan>> continuation);

    Object fetchAvailablePlans(String msisdn, String category, String type, String language, Continuation<? super List<Plan>> continuation);

    Object hasPlan(String msisdn, String planId, Continuation<? super Boolean> continuation);

    /**
     * Add-ons are domain AddOn objects, unlike the DTO items used for payment URLs.
     */
    Object subscribePlan(String msisdn, String planId, List<AddOn> addOns, Continuation<? super Order> continuation);
}
