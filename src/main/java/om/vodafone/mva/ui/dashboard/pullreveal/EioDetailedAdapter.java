/*
 * Adapter for the detail rows nested inside each EIO panel; rows are diffed with
 * EioDetailedDiffCallback type 0. Each row binds into one of two layouts chosen by isOK: a right
 * layout with only a title, or a center layout with a title, text and an optional action button.
 * Both branches set the visibility of both layouts, so a recycled holder shows only the layout for
 * its current item.
 */
package om.vodafone.mva.ui.dashboard.pullreveal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.ThreeButtonBinding2;
import om.vodafone.mva.domain.entity.EioDetailedData;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.dashboard.DashboardMultiClickHandler;

public final class EioDetailedAdapter extends BaseListAdapter<EioDetailedData> {
    /**
     * The action button is given the whole adapter through DashboardMultiClickHandler, not this
     * function alone.
     */
    public final Function1<String, Unit> onItemClick;

    public EioDetailedAdapter(Function1<? super String, Unit> onItemClick) {
        super(new EioDetailedDiffCallback(0));
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public BaseViewHolder<EioDetailedData> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");

        // attachToRoot is false because RecyclerView attaches the row view itself.
        ThreeButtonBinding2 binding = ThreeButtonBinding2.inflate(inflater, parent, false);
        return new EioDetailedViewHolder(binding);
    }

    public final class EioDetailedViewHolder extends BaseViewHolder<EioDetailedData> {
        public static final int viewType = 0;

        public final ThreeButtonBinding2 binding;

        public EioDetailedViewHolder(ThreeButtonBinding2 binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(EioDetailedData item) {
            g0.k(item, "item");

            ThreeButtonBinding2 binding = this.binding;
            EioDetailedAdapter adapter = EioDetailedAdapter.this;

            // Only Boolean.TRUE selects the OK layout; false and null both take the else branch.
            if (Boolean.TRUE.equals(item.isOK())) {
                ViewUtils.instance.show(binding.rightLayout);
                ViewUtils.instance.hide(binding.centerLayout);
                ViewUtils.tintIconByState$default(ViewUtils.INSTANCE, binding.rightImage, false, null, 3);
                // A null title is replaced before the localization lookup.
                binding.thirdText.setText(App.getLocalization().getString(item.getTitle() != null ? item.getTitle() : ""));
                ViewUtils.instance.applyTextStyle(binding.thirdText);

            } else {
                ViewUtils.instance.hide(binding.rightLayout);
                ViewUtils.instance.show(binding.centerLayout);
                ViewUtils.tintIconByState$default(ViewUtils.INSTANCE, binding.leftImage, false, null, 3);
                binding.secondText.setText(App.getLocalization().getString(item.getTitle() != null ? item.getTitle() : ""));
                ViewUtils.instance.applyTextStyle(binding.secondText);

                // The text is localized the same way as the title, with null replaced before the
                // lookup.
                binding.firstText.setText(App.getLocalization().getString(item.getText() != null ? item.getText() : ""));
                ViewUtils.instance.applyTextStyle(binding.firstText);

                // The button is shown only when both its title and its action are non-null. If
                // either is missing the button is hidden, which also clears a button left visible
                // by a recycled row.
                if (item.getButtonTitle() != null && item.getButtonAction() != null) {
                    ViewUtils.instance.show(binding.actionButton);
                    binding.actionButton.setText(App.getLocalization().getString(item.getButtonTitle()));
                    // The handler is built with this row's item and the adapter, so each bind gets
                    // a listener tied to the current item.
                    binding.actionButton.setOnClickListener(new DashboardMultiClickHandler(item, adapter, 3));
                } else {
                    ViewUtils.instance.hide(binding.actionButton);
                }
            }
        }
    }
}
