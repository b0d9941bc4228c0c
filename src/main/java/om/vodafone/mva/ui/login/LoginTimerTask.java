/*
 * A TimerTask whose run executes on the Timer's background thread and only posts a
 * LoginFragmentCallback for the fragment to the main thread through UtilsUI.
 */
package om.vodafone.mva.ui.login;

import java.util.TimerTask;

import om.vodafone.mva.ui.common.utils.UtilsUI;

public final class LoginTimerTask extends TimerTask {
    public final LoginFragment fragment;

    public LoginTimerTask(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void run() {
        UtilsUI.INSTANCE.runOnMainThread(new LoginFragmentCallback(this.fragment));
    }
}
