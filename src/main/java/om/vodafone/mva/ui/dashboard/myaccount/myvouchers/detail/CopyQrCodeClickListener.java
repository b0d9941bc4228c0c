/*
 * Handles a voucher sheet click by action code. Code 0 copies the code typed in the checkout
 * coupon field to the system clipboard, and any other code shows the redeem view. The copy reads
 * the field through the fragment's binding, so the binding must exist when the click fires.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.text.StringsKt;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.DashboardBinding;

public final class CopyQrCodeClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int action;
    public final BsMyVoucherFragment fragment;

    public CopyQrCodeClickListener(BsMyVoucherFragment bsMyVoucherFragment, int action) {
        this.action = action;
        this.fragment = bsMyVoucherFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Copies the voucher code without spaces to the clipboard
                ClipboardManager clipboard = (ClipboardManager) App.getContext().getSystemService("clipboard");
                AppCompatEditText qrCodeField = ((DashboardBinding) fragment.getBinding()).checkoutInclude.couponField;
                Editable text = qrCodeField.getText();
                CharSequence trimmed;
                String code;
                // A null field text falls back to an empty string, so an empty field copies an
                // empty clip instead of failing. Otherwise the text is trimmed at both ends.
                if (text == null || (trimmed = StringsKt.trim(text)) == null || (code = trimmed.toString()) == null) {
                    code = "";
                }
                // Spaces inside the code are removed as well, so " 12 34 " becomes "1234". The
                // clip label is empty.
                ClipData data = ClipData.newPlainText("", StringsKt.replace(code, " ", "", false));
                // If there is no clipboard service, nothing is copied and the click still returns
                // quietly.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(data);
                }
                return;
            }
            default:
                fragment.showRedeem();
                return;
        }
    }
}
