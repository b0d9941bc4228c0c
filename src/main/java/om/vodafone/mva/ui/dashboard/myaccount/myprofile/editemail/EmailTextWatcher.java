/*
 * Watches an email field and, after every change to its text, asks the owning
 * BsMyProfileEditEmailFragment to refresh its button state; the before and on-change callbacks
 * only pass their text to g0.k.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.editemail;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.g0;

public final class EmailTextWatcher implements TextWatcher {
    public final BsMyProfileEditEmailFragment fragment;

    public EmailTextWatcher(BsMyProfileEditEmailFragment bsMyProfileEditEmailFragment) {
        this.fragment = bsMyProfileEditEmailFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        g0.k(editable, "s");
        BsMyProfileEditEmailFragment bsMyProfileEditEmailFragment = this.fragment;
        int flag = BsMyProfileEditEmailFragment.NO_FLAG;
        // This runs on every edit, deletions included, so the button state follows the current
        // text.
        bsMyProfileEditEmailFragment.updateButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        g0.k(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        g0.k(charSequence, "s");
    }
}
