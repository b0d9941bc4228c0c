/*
 * Handles a string delivered to a ValueCallback. A value longer than 20 characters is treated as a
 * quoted token: the quotes are stripped, the token is stored on the login view model and as the
 * user in the shared auth state, and doLoginWithApple is then started. Null, empty, the literal
 * text null, and any value of 20 characters or fewer are ignored with no action.
 */
package om.vodafone.mva.ui.login.apple;

import android.webkit.ValueCallback;

import java.util.Objects;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.domain.entity.User;
import om.vodafone.mva.ui.base.BaseAlertErrorData;
import om.vodafone.mva.ui.common.utils.UtilsLogin;

public final class AppleLoginCallback implements ValueCallback<String> {

    public final LoginAppleFragment fragment;

    public AppleLoginCallback(LoginAppleFragment loginAppleFragment) {
        fragment = loginAppleFragment;
    }

    @Override
    public final void onReceiveValue(String obj) {
        boolean z;
        LoginAppleFragment loginAppleFragment = fragment;
        String str = obj;
        g0.k(loginAppleFragment, "this$0");
        boolean z2 = true;
        if (str != null && str.length() != 0) {
            z = false;
        } else {
            z = true;
        }
        // Example: a 24-character value passes and becomes a 22-character token once the first and
        // last characters are stripped, while a 20-character value is dropped.
        if (!z && !g0.b(str, "null") && str.length() > 20) {
            int i = LoginAppleFragment.NO_ID;
            LoginAppleViewModel loginAppleViewModel = (LoginAppleViewModel) loginAppleFragment.getViewModel();
            // The received value is wrapped in quotes
            String substring = str.substring(1, str.length() - 1);
            g0.j(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Objects.requireNonNull(loginAppleViewModel);
            if (substring.length() <= 0) {
                z2 = false;
            }
            if (z2) {
                loginAppleViewModel.setToken(substring);
                App.appSettings.authState.user = new User(substring, null, null, null, null);
                UtilsLogin utilsLogin = UtilsLogin.INSTANCE;
                // The processing flag is raised after the token and user are stored and before
                // doLoginWithApple, so the shared state already marks a login in progress when the
                // request starts.
                App.appSettings.authState.isProcessing = true;
                loginAppleViewModel.doLoginWithApple();
                return;
            }
            App.appSettings.supportState.alertErrorData = new BaseAlertErrorData("general_error.title", "general_error.header",
                    "general_error.unknown_error_text", "general_error.button_retry", 11, false, null, false);
            loginAppleViewModel.navigateBack();
        }
    }
}
