/*
 * Declares the authentication operations: starting authentication, requesting and verifying codes,
 * authorizing a code into an AccessToken, fetching user info, refreshing and revoking sessions,
 * and storing credentials. Most are suspend functions. getCodeVerifier, getState and
 * isAuthenticated are plain functions, so they can be called outside a coroutine.
 */
package om.vodafone.mva.domain.repository

import com.evnorix.android.zenauthnext.model.AccessToken
import com.evnorix.android.zenauthnext.response.ActivationResponse
import com.evnorix.android.zenauthnext.response.AuthResponse
import com.evnorix.android.zenauthnext.response.AuthorizationRedirect

interface AuthRepository {
    suspend fun authorize(code: String): AccessToken?

    suspend fun clearSession(token: String)

    suspend fun fetchAuthStatus(): AuthResponse?

    suspend fun fetchAuthUrl(): String?

    suspend fun fetchUserInfo(token: String): AccessToken?

    suspend fun fetchZenAuthConfig(): AuthorizationRedirect?

    fun getCodeVerifier(): String

    fun getState(): String?

    fun isAuthenticated(): Boolean

    /**
     * Takes a non-null refresh token and client id, and yields an AccessToken or null.
     */
    suspend fun refreshSession(refreshToken: String, clientId: String): AccessToken?

    suspend fun registerUser(username: String, password: String?, email: String?, phone: String?): AuthResponse?

    suspend fun requestAuthCode(username: String): AuthResponse?

    suspend fun revokeToken(token: String)

    suspend fun startAuthentication(): ActivationResponse?

    suspend fun storeCredentials(accessToken: String, refreshToken: String)

    suspend fun verifyCode(code: String): AuthResponse?
}
