/*
 * Starts Facebook login from the login screen. It sets the view model's firstLoad, keeps the
 * fragment as host and clears any current access token. It then registers LoginFacebookCallback on
 * the shared callback manager and requests read permissions.
 */
package om.vodafone.mva.ui.login

import com.facebook.AccessToken
import com.facebook.login.LoginManager
import om.vodafone.mva.App

internal class FacebookLoginAction(private val fragment: LoginFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            (viewModel as LoginViewModel).firstLoad = true
            (viewModel as LoginViewModel).apply {
                hostFragment = fragment
                // Drop any cached token so the login starts from a clean state
                AccessToken.setCurrentAccessToken(null)
                // The callback is registered before login starts, so the result that reaches the
                // shared callback manager is passed to LoginFacebookCallback.
                LoginManager.getInstance().registerCallback(
                    App.appSettings.authState.callbackManager,
                    LoginFacebookCallback(this)
                )
                hostFragment?.let { host ->
                    LoginManager.getInstance().logInWithReadPermissions(
                        host,
                        "public_profile, email".splitToSequence(',').toList()
                    )
                }
            }
        }
    }
}
