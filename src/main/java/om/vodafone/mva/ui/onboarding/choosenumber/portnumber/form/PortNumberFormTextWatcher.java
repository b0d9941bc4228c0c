/*
 * Text watcher for the port-number form. After each edit it stores the trimmed text of the watched
 * field in the shared order state, then refreshes the Next button. The field is matched against
 * the binding's emailInput and phoneInput, which call updateName and updateNumber respectively.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;


import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.SettingsFormBinding;

public final class PortNumberFormTextWatcher implements TextWatcher {

    public final PortNumberFormFragment fragment;
    public final TextInputEditText text;

    public PortNumberFormTextWatcher(PortNumberFormFragment fragment, TextInputEditText text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void afterTextChanged(Editable s) {
        g0.k(s, "s");
        PortNumberFormFragment fragment = this.fragment;
        TextInputEditText text = this.text;
        // Trimming stores "  968 " as "968", and an edit that leaves only spaces stores an empty
        // string.
        String trimmed = s.toString().trim();
        int defaultValue = PortNumberFormFragment.DEFAULT_VALUE;
        SettingsFormBinding binding = fragment.getBinding();
        if (g0.b(text, binding.emailInput)) {
            App.appSettings.orderState.codeListOrderState.updateName(trimmed);
        } else if (g0.b(text, binding.phoneInput)) {
            App.appSettings.orderState.codeListOrderState.updateNumber(trimmed);
        }
        // This runs even when the field matches neither input, so the button state is refreshed
        // after every edit.
        fragment.updateNextButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        g0.k(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        g0.k(s, "s");
    }
}
