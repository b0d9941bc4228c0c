package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import om.vodafone.mva.data.dto.PaymentRequestItemDto;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.domain.entity.PaymentGWurl;

/**
 * Kotlin suspend functions seen from Java. Each returns its result or the suspension marker, and
 * resumes through the continuation.
 */
public interface AddOnRepository {
   Object fetchAddOns(String accountId, String subscriptionId, Continuation<? super List<AddOn>> continuation);

   Object fetchAddOnsForAccount(String accountId, Continuation<? super List<AddOn>> continuation);

   Object fetchAddOnsForSubscription(String accountId, String subscriptionId, Continuation<? super List<AddOn>> continuation);

   /**
    * recurring is a boxed Boolean, so null can be passed.
    */
   Object submitAddOnPayment(String accountId, String addOnId, String type, List<PaymentRequestItemDto> items, Boolean recurring, Continuation<? super PaymentGWurl> continuation);
}
