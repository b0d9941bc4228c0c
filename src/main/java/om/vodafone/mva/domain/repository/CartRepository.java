package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import om.vodafone.mva.data.dto.OrderItemDxlDto;
import om.vodafone.mva.domain.entity.OrderDxl;

public interface CartRepository {
    Object cancelOrder(String orderId, Continuation<? super Boolean> continuation);

    Object clearCart(String cartId, Continuation<? super Boolean> continuation);

    /**
     * Items use the data-layer DTO type, so this domain interface depends on the data package.
     */
    Object createCart(String msisdn, String channel, List<OrderItemDxlDto> items, Continuation<? super OrderDxl> continuation);

    Object fetchCart(String cartId, Continuation<? super OrderDxl> continuation);

    Object fetchOrders(String msisdn, Continuation<? super List<OrderDxl>> continuation);

    /**
     * The whole OrderDxl is passed, keyed by cartId.
     */
    Object updateCart(String cartId, OrderDxl order, Continuation<? super OrderDxl> continuation);
}
