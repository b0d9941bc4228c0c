/*
 * Lets the done key on the port number field hide the keyboard and call the fragment's
 * performSearch, the same step PortNumberTextWatcher runs when a search is cleared.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber;

import android.view.KeyEvent;
import android.widget.TextView;

public final class PortNumberEditorActionListener implements TextView.OnEditorActionListener {
    public final PortNumberFragment fragment;

    public PortNumberEditorActionListener(PortNumberFragment portNumberFragment) {
        this.fragment = portNumberFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        PortNumberFragment portNumberFragment = this.fragment;
        boolean handled;
        // 6 is the IME "done" action
        if (i == 6) {
            portNumberFragment.hideKeyboard();
            portNumberFragment.performSearch();
            handled = true;
        } else {
            // Other editor actions return false so the text view applies its default handling.
            handled = false;
        }
        return handled;
    }
}
