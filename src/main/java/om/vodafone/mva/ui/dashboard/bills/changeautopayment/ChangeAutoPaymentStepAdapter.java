/*
 * Renders a list of step items as a vertical column of image-and-text rows, where each row's
 * connector lines and circle icon depend on whether the item is first or last. createViewHolder
 * inflates one row layout for every position, and bind fills that row from a
 * ChangeAutoPaymentStepItem.
 */
package om.vodafone.mva.ui.dashboard.bills.changeautopayment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlinx.coroutines.g0;

import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ImageTextBinding2;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillChargeDiffCallback;

public final class ChangeAutoPaymentStepAdapter extends BaseListAdapter<ChangeAutoPaymentStepItem> {

    public ChangeAutoPaymentStepAdapter() {
        super(new BillChargeDiffCallback(1));
    }

    @Override
    public BaseViewHolder<ChangeAutoPaymentStepItem> createViewHolder(
            final LayoutInflater inflater,
            final ViewGroup parent,
            int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");

        // Passing false leaves the new row unattached, so the list can attach it when the holder
        // is used.
        final ImageTextBinding2 binding = ImageTextBinding2.inflate(inflater, parent, false);
        g0.j(binding, "inflate(inflater, parent, false)");

        return new ChangeAutoPaymentStepViewHolder(binding);
    }

    public final class ChangeAutoPaymentStepViewHolder extends BaseViewHolder {

        public final ImageTextBinding2 binding;

        public ChangeAutoPaymentStepViewHolder(final ImageTextBinding2 binding) {

            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(final Object itemObj) {
            g0.k(itemObj, "item");
            final ChangeAutoPaymentStepItem item = (ChangeAutoPaymentStepItem) itemObj;
            final ImageTextBinding2 binding = this.binding;

            final ViewUtils viewUtils = ViewUtils.INSTANCE;
            // Connector lines follow position. With three steps, the first row shows only
            // dividerTop, the middle row shows both lines and the last row shows only
            // dividerBottom. A lone item is both first and last, so it shows neither line.
            viewUtils.setVisibleOrGone(binding.dividerBottom, !item.first);
            // Only the last step gets the solid white circle; every earlier step gets the
            // transparent variant.
            viewUtils.setImageDrawableRes(
                    binding.imageIcon,
                    item.last
                    ? R.drawable.ic_circle_white
                    : R.drawable.ic_circle_white_with_transparent);
            viewUtils.setVisibleOrGone(binding.dividerTop, !item.last);
            // The item's title goes into subtitleText and its description into titleText, both
            // through the localized-text setter.
            viewUtils.setLocalizedText(binding.subtitleText, item.title);
            viewUtils.setLocalizedText(binding.titleText, item.description);

        }
    }

}
