/*
 * Checks the login form's submit button again after every edit of the email field. The button is
 * enabled only when the trimmed input matches the platform email pattern and the part before the @
 * has at most 64 characters.
 */
package om.vodafone.mva.ui.login.email;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.text.StringsKt;

import kotlinx.coroutines.g0;

import app.vodafone.mva.databinding.LoginFormBinding;

public final class EmailTextWatcher implements TextWatcher {

    public final LoginEmailFragment fragment;

    public EmailTextWatcher(LoginEmailFragment loginEmailFragment) {
        fragment = loginEmailFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean z;
        g0.k(editable, "s");
        LoginEmailFragment loginEmailFragment = fragment;
        int i = LoginEmailFragment.DEFAULT_ARG;
        LoginFormBinding binding = (LoginFormBinding) loginEmailFragment.getBinding();
        Button button = binding.submitButton;
        AppCompatEditText lVar = binding.inputField;
        g0.j(lVar, "etEmail");
        // The text is read from the bound field rather than from the passed Editable, and a null
        // text becomes an empty string, which fails the pattern and disables the button.
        Editable text = lVar.getText();
        CharSequence trimmed;
        String str;
        if (text == null || (trimmed = StringsKt.trim(text)) == null || (str = trimmed.toString()) == null) {
            str = "";
        }
        // The part before "@" may have at most 64 characters
        if (!Patterns.EMAIL_ADDRESS.matcher(str).matches() || StringsKt.substringBefore(str, "@", str).length() > 64) {
            z = false;
        } else {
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
