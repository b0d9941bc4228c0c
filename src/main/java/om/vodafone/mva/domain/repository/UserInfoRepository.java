package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.domain.entity.UserInfo;

/**
 * Suspend functions. The result arrives through the continuation.
 */
public interface UserInfoRepository {
   /**
    * type is a free String, not checked by the compiler.
    */
   Object fetchPhoneNumbers(String accountId, String type, Continuation<? super List<PhoneNumber>> continuation);

   Object fetchUserInfo(Continuation<? super UserInfo> continuation);
}
