/*
 * Adapts a list of Faq entries into rows inflated from item_autopayment_faq, each row showing a
 * question and its answer. BaseListAdapter drives the list, and ItemDiffCallback with view type 0
 * decides which rows changed. On bind, the question is localized into rightText. The answer is
 * localized, parsed as HTML and put into leftText, using an image getter tied to the adapter's
 * lifecycle owner.
 */
package om.vodafone.mva.ui.autopaymentsfags;

import androidx.databinding.DataBindingUtil;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.data.dto.SpanTextUtils;
import app.vodafone.mva.databinding.TwoTextBinding;
import om.vodafone.mva.domain.entity.Faq;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.chat.ChatImageGetter;

public final class AutoPaymentFAQsAdapter extends BaseListAdapter<Faq> {

    public final LifecycleOwner lifecycleOwner;

    public AutoPaymentFAQsAdapter(LifecycleOwner lifecycleOwner) {
        // View type 0 picks the Faq branch of ItemDiffCallback, where the identity check and the
        // content check both pass the whole Faq objects to g0.b.
        super(new ItemDiffCallback(0));
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public BaseViewHolder<Faq> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself. The layout's
        // binding must be a TwoTextBinding or the cast throws.
        final TwoTextBinding binding =
                (TwoTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_autopayment_faq, parent, false);
        return new FaqViewHolder(binding);
    }

    public final class FaqViewHolder extends BaseViewHolder<Faq> {

        public final TwoTextBinding binding2;

        public FaqViewHolder(TwoTextBinding viewBinding) {
            super(viewBinding);
            this.binding2 = viewBinding;
        }

        @Override
        public void bind(Faq item) {
            g0.k(item, "item");
            TwoTextBinding binding = this.binding2;
            // The outer adapter is reached only to supply its lifecycleOwner to the image getter
            // below.
            final AutoPaymentFAQsAdapter adapter = AutoPaymentFAQsAdapter.this;
            // Both texts go through localization before display; the question fills the right
            // column.
            binding.rightText.setText(SpanTextUtils.getLocalizedText(item.getQuestion()));
            TextView leftText = binding.leftText;
            String localizedText = SpanTextUtils.getLocalizedText(item.getAnswer());
            Resources resources = App.getInstance().getResources();
            g0.j(resources, "instance.resources");
            // A fresh getter is built on every bind, with this row's leftText and the adapter's
            // lifecycle owner, so a recycled row never keeps the getter of the item it showed
            // before.
            ChatImageGetter imageGetter = new ChatImageGetter(adapter.lifecycleOwner, resources, binding.leftText);
            // The flags overload of Html.fromHtml exists only from API 24, so older devices take
            // the two-argument form with the same image getter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                leftText.setText(Html.fromHtml(localizedText, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
            } else {
                leftText.setText(Html.fromHtml(localizedText, imageGetter, null));
            }
        }
    }
}
