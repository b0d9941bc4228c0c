package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import om.vodafone.mva.domain.entity.MyOrder;
import om.vodafone.mva.domain.entity.Order;
import om.vodafone.mva.domain.entity.VoucherResponse;

/**
 * These are suspend-style calls; the typed result arrives through the continuation.
 */
public interface MyOrderRepository {
    Object fetchMyOrder(String orderId, Continuation<? super MyOrder> continuation);

    Object fetchMyOrders(Continuation<? super List<MyOrder>> continuation);

    Object fetchOrder(String orderId, Continuation<? super Order> continuation);

    Object fetchOrderDetails(String orderId, String msisdn, Continuation<? super VoucherResponse> continuation);

    Object isOrderCancellable(String orderId, String msisdn, Continuation<? super Boolean> continuation);

    /**
     * The confirmed flag is a boxed Boolean, so null is possible in addition to true and false.
     */
    Object placeMyOrder(String orderId, String msisdn, Boolean confirmed, Continuation<? super Order> continuation);
}
