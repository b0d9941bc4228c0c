package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import om.vodafone.mva.data.dto.PaymentRequestItemDto;
import om.vodafone.mva.domain.entity.Offboarding;
import om.vodafone.mva.domain.entity.PaymentGWurl;

/**
 * Kotlin suspend functions. The result or the suspension marker is returned, with completion via
 * the continuation.
 */
public interface OffboardingRepository {
   Object checkOffboardingEligibility(String accountId, Continuation<? super Boolean> continuation);

   /**
    * accountId and reason are both Strings, so their order must be kept.
    */
   Object fetchOffboarding(String accountId, String reason, Continuation<? super Offboarding> continuation);

   Object isOffboardingAllowed(Continuation<? super Boolean> continuation);

   Object submitOffboardingPayment(String accountId, String orderId, List<PaymentRequestItemDto> items, Continuation<? super PaymentGWurl> continuation);
}
