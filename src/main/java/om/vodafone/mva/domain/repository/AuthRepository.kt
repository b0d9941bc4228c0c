package om.vodafone.mva.domain.repository


interface AuthRepository {
    suspend fun authorize(code: String): com.evnorix.android.zenauthnext.model.a?

    suspend fun clearSession(token: String)

    suspend fun fetchAuthStatus(): com.evnorix.android.zenauthnext.response.d?

    suspend fun fetchAuthUrl(): String?

    suspend fun fetchUserInfo(token: String): com.evnorix.android.zenauthnext.model.a?

    suspend fun fetchZenAuthConfig(): com.evnorix.android.zenauthnext.response.b?

    /**
     * getCodeVerifier, getState and isAuthenticated are synchronous, unlike the suspend methods
     * around them.
     */
    fun getCodeVerifier(): String

    fun getState(): String?

    fun isAuthenticated(): Boolean

    /**
     * Refreshing needs the client id as well as the refresh token.
     */
    suspend fun refreshSession(refreshToken: String, clientId: String): com.evnorix.android.zenauthnext.model.a?

    suspend fun registerUser(username: String, password: String?, email: String?, phone: String?): com.evnorix.android.zenauthnext.response.d?

    suspend fun requestAuthCode(username: String): com.evnorix.android.zenauthnext.response.d?

    suspend fun revokeToken(token: String)

    suspend fun startAuthentication(): com.evnorix.android.zenauthnext.response.a?

    /**
     * Both tokens are stored together in one call, and the call completes with Unit.
     */
    suspend fun storeCredentials(accessToken: String, refreshToken: String)

    suspend fun verifyCode(code: String): com.evnorix.android.zenauthnext.response.d?
}
