/*
 * Forwards the voucher field's text to fragment.updateApplyButton after each edit. The before and
 * during callbacks only pass s to g0.k and change nothing.
 */
package om.vodafone.mva.ui.onboarding.payment.voucher;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.g0;

public final class VoucherTextWatcher implements TextWatcher {

    public final BsApplyVoucherFragment fragment;

    public VoucherTextWatcher(BsApplyVoucherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        g0.k(s, "s");
        // toString gives the field's whole current content rather than just the changed part, so
        // the fragment sees the full code, and an empty string once the field is cleared.
        fragment.updateApplyButton(s.toString());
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
