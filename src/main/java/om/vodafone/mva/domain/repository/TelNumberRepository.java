package om.vodafone.mva.domain.repository;

import kotlin.coroutines.Continuation;

import om.vodafone.mva.domain.entity.Order;
import om.vodafone.mva.domain.entity.OrderDxl;
import om.vodafone.mva.domain.entity.SaveTelNumberRequest;
import om.vodafone.mva.domain.entity.TelNumbers;

/**
 * Suspend functions keyed by order id. Results arrive through the continuation.
 */
public interface TelNumberRepository {
   Object fetchOrderDxl(String orderId, Continuation<? super OrderDxl> continuation);

   Object fetchTelNumbers(String orderId, Continuation<? super TelNumbers> continuation);

   /**
    * Saving a number returns the updated Order.
    */
   Object saveTelNumberOrder(String orderId, SaveTelNumberRequest request, Continuation<? super Order> continuation);
}
