/*
 * Receives the outcome of a Facebook login on behalf of LoginViewModel. On success, the current
 * access token string is stored in App.appSettings.zenAuthState, and the view model is asked for
 * the Facebook profile only when that token exists and has not expired. Cancel and error only hide
 * the loading state; errors are also logged through Timber.
 */
package om.vodafone.mva.ui.login;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;

public final class LoginFacebookCallback implements FacebookCallback<LoginResult> {

    public final LoginViewModel viewModel;

    public LoginFacebookCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        g0.k(loginResult, "loginResult");
        AccessToken token = AccessToken.getCurrentAccessToken();
        App.appSettings.zenAuthState.zenAuthToken = token != null ? token.getToken() : null;
        // The token is read from AccessToken.getCurrentAccessToken(), not from loginResult. An
        // expired token is still stored above, but no profile request follows.
        if (token == null || token.isExpired()) {
            return;
        }
        this.viewModel.requestFacebookProfile();
    }

    @Override
    public void onCancel() {
        this.viewModel.hideLoading();
    }

    @Override
    public void onError(FacebookException error) {
        timber.log.Timber.e("Facebook Login failed: " + error);
        this.viewModel.hideLoading();
    }
}
