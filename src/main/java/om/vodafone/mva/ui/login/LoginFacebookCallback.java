package om.vodafone.mva.ui.login;

import com.facebook.login.b0;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;

public final class LoginFacebookCallback implements com.facebook.n {

    public final LoginViewModel viewModel;

    public LoginFacebookCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public void a(Object loginResult) {
        g0.k((b0) loginResult, "loginResult");
        com.facebook.a token = com.facebook.a.A.b();
        // Stored before the check below, so a null or rejected token still replaces the previous
        // value.
        App.appSettings.zenAuthState.token = token != null ? token.q : null;
        // The profile is requested only for a non-null token that passes this check. Loading is
        // not hidden here when it fails.
        if (token == null || token.b()) {
            return;
        }
        this.viewModel.requestFacebookProfile();
    }

    @Override
    public void b() {
        // Cancel and error both end the loading state.
        this.viewModel.hideLoading();
    }

    @Override
    public void c(com.facebook.p error) {
        timber.log.a.a("Facebook Login failed: " + error);
        this.viewModel.hideLoading();
    }
}
