/*
 * Passes each edit of a text field to BsEnvPasswordFragment. After every change, the whole current
 * text goes to updateConfirmState. The before-change and on-change callbacks only pass their text
 * argument to g0.k.
 */
package om.vodafone.mva.ui.envswitch.password;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.g0;

public final class EnvPasswordTextWatcher implements TextWatcher {

    public final BsEnvPasswordFragment fragment;

    public EnvPasswordTextWatcher(BsEnvPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        g0.k(s, "s");
        // Sends the full text rather than the changed range, so the fragment judges the value as a
        // whole on every keystroke, including an empty string when the field is cleared.
        fragment.updateConfirmState(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        g0.k(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        g0.k(s, "s");
    }
}
