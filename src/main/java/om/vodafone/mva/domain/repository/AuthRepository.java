package om.vodafone.mva.domain.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthRepository {
    Object authorize(String code, Continuation<? super com.evnorix.android.zenauthnext.model.a> continuation);

    Object clearSession(String token, Continuation<? super Unit> continuation);

    Object fetchAuthStatus(Continuation<? super com.evnorix.android.zenauthnext.response.d> continuation);

    Object fetchAuthUrl(Continuation<? super String> continuation);

    Object fetchUserInfo(String token, Continuation<? super com.evnorix.android.zenauthnext.model.a> continuation);

    Object fetchZenAuthConfig(Continuation<? super com.evnorix.android.zenauthnext.response.b> continuation);

    /**
     * getCodeVerifier, getState and isAuthenticated are synchronous, unlike the suspend methods
     * around them.
     */
    String getCodeVerifier();

    String getState();

    boolean isAuthenticated();

    /**
     * Refreshing needs the client id as well as the refresh token.
     */
    Object refreshSession(String refreshToken, String clientId, Continuation<? super com.evnorix.android.zenauthnext.model.a> continuation);

    Object registerUser(String username, String password, String email, String phone, Continuation<? super com.evnorix.android.zenauthnext.response.d> continuation);

    Object requestAuthCode(String username, Continuation<? super com.evnorix.android.zenauthnext.response.d> continuation);

    Object revokeToken(String token, Continuation<? super Unit> continuation);

    Object startAuthentication(Continuation<? super com.evnorix.android.zenauthnext.response.a> continuation);

    /**
     * Both tokens are stored together in one call, and the call completes with Unit.
     */
    Object storeCredentials(String accessToken, String refreshToken, Continuation<? super Unit> continuation);

    Object verifyCode(String code, Continuation<? super com.evnorix.android.zenauthnext.response.d> continuation);
}
