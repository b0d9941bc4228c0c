/*
 * Shows receipt summary rows as name and amount pairs. Two constructor flags, fixed for the
 * adapter's life, decide every row: isClickable turns the name into a colored link, and
 * isRegularStyle picks regular or bold text for both labels. createViewHolder inflates a
 * TitleTextPairBinding row, and SummaryViewHolder.bind fills it, turning a null name or amount
 * into empty text.
 */
package om.vodafone.mva.ui.dashboard.receipts.receiptItem;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g0;

import om.vodafone.mva.R;
import app.vodafone.mva.databinding.TitleTextPairBinding;
import om.vodafone.mva.domain.entity.ReceiptSummaryItem;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ClickableColorSpan;
import om.vodafone.mva.ui.dashboard.BannerDiffCallback;

public final class ReceiptSummaryAdapter extends BaseListAdapter<ReceiptSummaryItem> {
    /**
     * Both flags are final, so changing the link behaviour or the style needs a new adapter.
     */
    public final boolean isClickable;
    public final boolean isRegularStyle;
    public final Function0<Unit> onClick;

    public final class SummaryViewHolder extends BaseListAdapter.BaseViewHolder<ReceiptSummaryItem> {

        public final TitleTextPairBinding binding;

        public SummaryViewHolder(TitleTextPairBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(ReceiptSummaryItem item) {
            g0.k(item, "item");
            boolean isClickable = ReceiptSummaryAdapter.this.isClickable;
            String amountText = "";
            if (isClickable) {
                // The whole name acts as a link
                TextView textView = this.binding.lblName;
                g0.j(textView, "lblName");
                String name = item.getName();
                if (name == null) {
                    name = "";
                }
                InvokeDelegate invokeDelegate = new InvokeDelegate(ReceiptSummaryAdapter.this);
                SpannableString spannableString = new SpannableString(name);
                // The span covers the whole name, from 0 to its length, so a tap anywhere on the
                // name hits the link. For an empty name the span is empty.
                spannableString.setSpan(new ClickableColorSpan(invokeDelegate, R.color.color_active_input), 0, spannableString.toString().length(), 33);
                textView.setText(spannableString);
                // Without LinkMovementMethod the TextView passes no taps to the clickable span.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                TextView textView2 = this.binding.lblName;
                String name2 = item.getName();
                if (name2 == null) {
                    name2 = "";
                }
                // Plain text replaces any span. No movement method is set here, since all rows of
                // one adapter take the same branch.
                textView2.setText(name2);
            }
            TextView textView3 = this.binding.lblAmount;
            String amount = item.getAmount();
            if (amount != null) {
                amountText = amount;
            }
            textView3.setText(amountText);
            // Both labels get the same style: isRegularStyle true gives the Rg style and false
            // gives the RgBold one, for name and amount alike.
            int i = ReceiptSummaryAdapter.this.isRegularStyle ? R.style.PrimaryText_Rg_Smallest2_Black : R.style.PrimaryText_RgBold_Smallest2_Black;
            this.binding.lblName.setTextAppearance(i);
            this.binding.lblAmount.setTextAppearance(i);
        }
    }

    public ReceiptSummaryAdapter(boolean isRegularStyle, boolean isClickable, Function0<Unit> onClick) {
        super(new BannerDiffCallback(2));
        g0.k(onClick, "onClick");
        this.isRegularStyle = isRegularStyle;
        this.isClickable = isClickable;
        this.onClick = onClick;
    }

    @Override
    public BaseListAdapter.BaseViewHolder<ReceiptSummaryItem> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        TitleTextPairBinding titleTextPairBindingInflate = TitleTextPairBinding.inflate(inflater, parent, false);
        g0.j(titleTextPairBindingInflate, "inflate(inflater, parent, false)");
        return new SummaryViewHolder(titleTextPairBindingInflate);
    }
}
