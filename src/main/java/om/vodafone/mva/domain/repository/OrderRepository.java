package om.vodafone.mva.domain.repository;

import kotlin.coroutines.Continuation;
import om.vodafone.mva.domain.entity.Order;
import om.vodafone.mva.domain.entity.OrderDxl;
import om.vodafone.mva.domain.entity.Profile;

/**
 * Each Object return follows the Kotlin suspend convention: it is either the result or the
 * suspension marker, with the value delivered through the continuation.
 */
public interface OrderRepository {
    Object submitOrder(String msisdn, String productId, String firstName, String lastName, String email, String contactNumber, String address, String city, String documentId, String channel, Continuation<? super OrderDxl> continuation);

    Object fetchOrder(String msisdn, String orderId, String productId, String channel, String language, Continuation<? super Order> continuation);

    Object fetchProfile(String msisdn, Continuation<? super Profile> continuation);

    Object updateProfile(String msisdn, String firstName, String lastName, String email, String address, String city, String language, Continuation<? super Profile> continuation);
}
