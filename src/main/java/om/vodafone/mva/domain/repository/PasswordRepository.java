package om.vodafone.mva.domain.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PasswordRepository {
    /**
     * This completes with Unit, so no value is handed back to the caller.
     */
    Object resetPassword(String username, Continuation<? super Unit> continuation);
}
