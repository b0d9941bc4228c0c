/*
 * Handles 401 and 403 responses in OkHttp. A logged-in user only gets authState.needsRefresh set,
 * and the original response is returned. Otherwise, if login info is stored, the OkHttp thread
 * waits while new user info is fetched, stores it in zenAuthState and retries the request once
 * with a Bearer idToken. If the refresh fails with a DEACTIVATE post action, the user is logged
 * out; other failures are logged and the first response is returned.
 */
package om.vodafone.mva.data.sgw.util.network.interceptors

import com.evnorix.android.zenauthnext.model.AccessToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import om.vodafone.mva.App
import om.vodafone.mva.AppConfig
import om.vodafone.mva.data.sgw.model.PostAction
import om.vodafone.mva.data.sgw.util.network.exceptions.HttpErrorException
import om.vodafone.mva.domain.repository.AuthRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.context.GlobalContext
import timber.log.Timber

class AuthenticationRefreshTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        var newRequest: Request? = null
        // Other status codes pass through unchanged.
        if (response.code in listOf(401, 403)) {
            when {
                App.appSettings.authState.isLoggedIn -> {
                    App.appSettings.authState.needsRefresh = true
                }
                UtilsLogin.hasLoginInfo() -> {
                    // runBlocking holds the calling OkHttp thread until the coroutine, which
                    // starts on the main dispatcher, completes.
                    runBlocking(Dispatchers.Main) {
                        val authRepository: AuthRepository = GlobalContext.get().get()
                        try {
                            var userInfo: AccessToken? = null
                            withContext(Dispatchers.IO) {
                                // A URL containing AppConfig.chatUrl asks for the AUD_CHAT
                                // audience, and any other URL asks for AUD_MVA_ZDS.
                                val scope = if (response.request.url.toString()
                                        .contains(AppConfig.chatUrl)
                                ) {
                                    "openid CHANNEL_MOBILE AUD_CHAT"
                                } else {
                                    "openid CHANNEL_MOBILE AUD_MVA_ZDS"
                                }
                                userInfo = authRepository.fetchUserInfo(scope)
                                if (userInfo != null) {
                                    if (response.request.url.toString()
                                            .contains(AppConfig.chatUrl)
                                    ) {
                                        // Chat tokens replace accessToken, and all others replace
                                        // secondaryToken.
                                        App.appSettings.zenAuthState.accessToken = userInfo
                                    } else {
                                        App.appSettings.zenAuthState.secondaryToken = userInfo
                                    }
                                    //Retry request
                                    response.close()
                                    // The first response is closed just before this, because the
                                    // chain cannot proceed again while it is still open; the
                                    // Authorization header is overwritten rather than added.
                                    newRequest = request
                                        .newBuilder()
                                        .headers(
                                            request.headers.newBuilder().set(
                                                "Authorization",
                                                "Bearer " + userInfo?.idToken
                                            ).build()
                                        ).build()
                                }
                            }
                        } catch (err: HttpErrorException) {
                            // Only a DEACTIVATE post action logs the user out; other HTTP errors
                            // leave the session as it is.
                            if (err.errorResponse.postAction == PostAction.DEACTIVATE) {
                                UtilsLogin.logout(null)
                            }
                        } catch (err: Throwable) {
                            Timber.d(err, "Refresh token failed")
                        }
                    }
                }
            }
        }
        // The retry runs at most once; a second 401 from it is returned to the caller unchanged.
        return newRequest?.let { chain.proceed(it) } ?: response
    }
}
