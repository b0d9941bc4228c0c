/*
 * Lists top-up amounts as plain integers, one text row each. createViewHolder inflates a
 * single-text binding, and the holder writes the amount into lblAmount. Telling items apart is
 * handed to a BuyingStepDiffCallback from another package.
 */
package om.vodafone.mva.ui.dashboard.topup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlinx.coroutines.g0;

import app.vodafone.mva.databinding.SingleTextBinding;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.horizontalbuyingstep.BuyingStepDiffCallback;

public final class TopUpAmountAdapter extends BaseListAdapter<Integer> {

    public TopUpAmountAdapter() {
        super(new BuyingStepDiffCallback(4));
    }

    @Override
    public BaseViewHolder<Integer> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        final SingleTextBinding binding = SingleTextBinding.inflate(inflater, parent, false);
        return new AmountViewHolder(binding);
    }

    public final class AmountViewHolder extends BaseViewHolder<Integer> {

        public final SingleTextBinding binding;

        public AmountViewHolder(final SingleTextBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Integer item) {
            // Prints the bare number, so 10 shows as "10" with no currency or grouping. A null
            // item throws here on intValue().
            binding.lblAmount.setText(String.valueOf(item.intValue()));
        }

    }

}
