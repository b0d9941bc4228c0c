/*
 * Lets the keyboard's done key on the choose-number search field hide the keyboard and run the
 * same search as the search icon.
 */
package om.vodafone.mva.ui.onboarding.choosenumber;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ChooseNumberEditorActionListener implements TextView.OnEditorActionListener {
    public final ChooseNumberFragment fragment;

    public ChooseNumberEditorActionListener(ChooseNumberFragment chooseNumberFragment) {
        this.fragment = chooseNumberFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        ChooseNumberFragment chooseNumberFragment = this.fragment;
        boolean handled;
        // 6 is the IME "done" action
        if (i == 6) {
            chooseNumberFragment.hideKeyboard();
            chooseNumberFragment.searchNumbers();
            // Returning true tells the text view the action was consumed; for other actions false
            // leaves the default handling in place.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
