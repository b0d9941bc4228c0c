package om.vodafone.mva.domain.repository;

import kotlin.coroutines.Continuation;

public interface TokenRepository {
    /**
     * This suspends, and the token String is delivered through the continuation.
     */
    Object fetchToken(Continuation<? super String> continuation);
}
