/*
 * Calls updateButtonState on the owning BsMyProfileEditNickNameFragment after each change to the
 * watched text, so the fragment's button tracks the current nickname input; the other two
 * TextWatcher callbacks only pass their text to g0.k.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.editnickname;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.g0;

public final class NicknameTextWatcher implements TextWatcher {
    public final BsMyProfileEditNickNameFragment fragment;

    public NicknameTextWatcher(BsMyProfileEditNickNameFragment bsMyProfileEditNickNameFragment) {
        this.fragment = bsMyProfileEditNickNameFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        g0.k(editable, "s");
        BsMyProfileEditNickNameFragment bsMyProfileEditNickNameFragment = this.fragment;
        int flag = BsMyProfileEditNickNameFragment.NO_FLAG;
        // afterTextChanged fires once the edit is applied, so the new text is already in the field
        // when updateButtonState runs.
        bsMyProfileEditNickNameFragment.updateButtonState();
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
