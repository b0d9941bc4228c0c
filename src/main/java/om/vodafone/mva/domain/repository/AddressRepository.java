package om.vodafone.mva.domain.repository;

import kotlin.coroutines.Continuation;

import om.vodafone.mva.domain.entity.AddressDetails;
import om.vodafone.mva.domain.entity.DeliveryData;
import om.vodafone.mva.domain.entity.Order;

/**
 * Suspend functions. Results come through the continuation.
 */
public interface AddressRepository {
   Object fetchAddressDetails(Continuation<? super AddressDetails> continuation);

   /**
    * Submitting delivery data returns the updated Order for that order id.
    */
   Object submitDeliveryOrder(String orderId, DeliveryData data, Continuation<? super Order> continuation);
}
