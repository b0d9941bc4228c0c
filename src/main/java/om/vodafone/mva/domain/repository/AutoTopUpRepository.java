package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import om.vodafone.mva.data.dto.PaymentRequestItemDto;
import om.vodafone.mva.domain.entity.AutoTopUp;
import om.vodafone.mva.domain.entity.PaymentGWurl;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.domain.entity.ValidateNumberResponse;

/**
 * Suspend functions seen from Java. Each returns its result or the suspension marker.
 */
public interface AutoTopUpRepository {
   Object cancelAutoTopUp(String autoTopUpId, Continuation<? super Boolean> continuation);

   Object fetchAllAutoTopUps(Continuation<? super List<AutoTopUp>> continuation);

   Object fetchAutoTopUpsForAccount(String accountId, Continuation<? super List<AutoTopUp>> continuation);

   /**
    * threshold and amount are both Price. Swapping them compiles silently, and the same order
    * holds in updateAutoTopUp.
    */
   Object fetchAutoTopUpsForRange(String accountId, Price threshold, Price amount, Continuation<? super List<AutoTopUp>> continuation);

   /**
    * Takes no account, unlike the other fetches here.
    */
   Object fetchPrices(Continuation<? super List<Price>> continuation);

   /**
    * Returns the payment gateway result as PaymentGWurl, like the other submit calls.
    */
   Object submitAutoTopUpPayment(String accountId, Price amount, List<PaymentRequestItemDto> items, Continuation<? super PaymentGWurl> continuation);

   Object updateAutoTopUp(String autoTopUpId, Price threshold, Price amount, Continuation<? super Boolean> continuation);

   Object validateNumber(String number, Continuation<? super ValidateNumberResponse> continuation);
}
