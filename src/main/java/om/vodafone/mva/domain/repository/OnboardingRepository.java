package om.vodafone.mva.domain.repository;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import om.vodafone.mva.domain.entity.DetailsData;
import om.vodafone.mva.domain.entity.KycConfiguration;
import om.vodafone.mva.domain.entity.Order;
import om.vodafone.mva.domain.entity.PassportConfiguration;

/**
 * Every call is keyed by an order id. Results arrive through the continuation.
 */
public interface OnboardingRepository {
   Object fetchDetailsData(String orderId, Continuation<? super DetailsData> continuation);

   Object fetchKycConfiguration(String orderId, Continuation<? super KycConfiguration> continuation);

   Object fetchOrder(String orderId, Continuation<? super Order> continuation);

   Object fetchPassportConfiguration(String orderId, Continuation<? super PassportConfiguration> continuation);

   /**
    * front and back share a type, so swapping them compiles but uploads the sides reversed.
    */
   Object uploadDocuments(String orderId, Bitmap front, Bitmap back, Continuation<? super Boolean> continuation);
}
