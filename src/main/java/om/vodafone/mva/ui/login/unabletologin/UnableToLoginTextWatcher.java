/*
 * Enables the confirm button whenever the number input, with surrounding whitespace trimmed, holds
 * at least one character, and checks this again after every edit.
 */
package om.vodafone.mva.ui.login.unabletologin;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.text.StringsKt;

import kotlinx.coroutines.g0;

import app.vodafone.mva.databinding.TextInputFormBinding;

public final class UnableToLoginTextWatcher implements TextWatcher {

    public final LoginUnableToLoginFragment fragment;

    public UnableToLoginTextWatcher(LoginUnableToLoginFragment loginUnableToLoginFragment) {
        fragment = loginUnableToLoginFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        g0.k(editable, "s");
        // The button defaults to disabled, and only a non-empty trimmed value switches it on.
        boolean z = false;
        LoginUnableToLoginFragment loginUnableToLoginFragment = fragment;
        int i = LoginUnableToLoginFragment.DEFAULT_VALUE;
        TextInputFormBinding binding = (TextInputFormBinding) loginUnableToLoginFragment.getBinding();

        Button button = binding.confirmButton;
        AppCompatEditText lVar = binding.numberInput;
        g0.j(lVar, "etNumber");
        // The text is read from the bound field, not from the passed Editable, and a null text is
        // treated as empty.
        Editable text = lVar.getText();
        CharSequence trimmed;
        String str;
        if (text == null || (trimmed = StringsKt.trim(text)) == null || (str = trimmed.toString()) == null) {
            str = "";
        }
        // Example: "  " trims to empty and leaves the button disabled, while " 9 " trims to "9"
        // and enables it.
        if (str.length() > 0) {
            z = true;
        }
        button.setEnabled(z);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        g0.k(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        g0.k(charSequence, "s");
    }
}
