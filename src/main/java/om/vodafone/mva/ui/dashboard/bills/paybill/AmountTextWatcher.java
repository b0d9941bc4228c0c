/*
 * Keeps the shared payment amount in step with the pay-bill amount field. After each edit it
 * re-reads the field, parses it as a double, stores it in App.appSettings.paymentState.amount, and
 * then asks the fragment to refresh the payment card visibility and the confirm button. The other
 * two callbacks only pass s to g0.k.
 */
package om.vodafone.mva.ui.dashboard.bills.paybill;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.text.StringsKt;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import app.vodafone.mva.databinding.QuadBinding;

public final class AmountTextWatcher implements TextWatcher {

    public final BsPayBillFragment fragment;

    public AmountTextWatcher(final BsPayBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(final Editable s) {

        g0.k(s, "s");

        final MainUiState.PaymentState state = App.appSettings.paymentState;
        // amount stays 0 whenever parsing throws. Empty text, a lone "." or letters are therefore
        // stored as 0 rather than keeping the last valid value, while "12." parses as 12.0.
        double amount = 0;
        try {
            // The value is read from the binding's etAmount, not from s, so the result is only the
            // text just typed when the watcher is attached to that same field.
            final AppCompatEditText amountEditText = ((QuadBinding) fragment.getBinding())
                    .quadOne.getEtAmount();
            g0.j(amountEditText, "binding.layConfirm.etAmount");
            final Editable text = amountEditText.getText();
            CharSequence trimmed;
            String amountString;
            if (text == null || (trimmed = StringsKt.trim(text)) == null
                    || (amountString = trimmed.toString()) == null) {
                amountString = "";
            }
            amount = Double.parseDouble(amountString);
        } catch (final Exception ignored) {
        }

        // This runs after every edit, including failed parses, so both fragment refreshes always
        // follow the stored value.
        state.amount = amount;
        fragment.updatePaymentCardVisibility();
        fragment.updateConfirmButton();

    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        g0.k(s, "s");
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int count, final int after) {
        g0.k(s, "s");
    }

}
