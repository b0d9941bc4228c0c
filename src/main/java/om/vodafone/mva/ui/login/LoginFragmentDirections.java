package om.vodafone.mva.ui.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import om.vodafone.mva.R;

/**
 * Navigation from LoginFragment to the email and Apple sign-in screens; neither takes arguments.
 */
public final class LoginFragmentDirections {
    private LoginFragmentDirections() {
    }

    public static NavDirections loginEmail() {
        return new ActionOnlyNavDirections(R.id.loginEmail);
    }

    public static NavDirections loginApple() {
        return new ActionOnlyNavDirections(R.id.loginApple);
    }
}
