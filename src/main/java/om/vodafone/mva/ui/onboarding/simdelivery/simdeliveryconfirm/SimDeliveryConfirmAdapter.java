/*
 * Shows a list of strings as drop-down rows for the SIM delivery confirm step, each row rebinding
 * its label, divider, background and click handler on every bind. The adapter builds one
 * view-holder type from DropDownItemBinding; the inner holder reads lastItem and highlightedItem
 * from its outer adapter instance, so both are fixed at construction and hold for the list's whole
 * life.
 */
package om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.DropDownItemBinding;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.MultiActionClickListener;
import om.vodafone.mva.ui.dashboard.myproducts.mybalance.BalanceDiffCallback;

public final class SimDeliveryConfirmAdapter extends BaseListAdapter<String> {

    /**
     * Kept for item clicks; the shown code passes the adapter itself, not this function, to each
     * row's MultiActionClickListener.
     */
    public final Function1<String, Unit> onItemClick;
    public final String lastItem;
    public final String highlightedItem;

    public SimDeliveryConfirmAdapter(String highlightedItem, String lastItem, Function1<? super String, Unit> function) {
        super(new BalanceDiffCallback(1));
        this.highlightedItem = highlightedItem;
        this.lastItem = lastItem;
        // The cast from a ? super String function is sound because a function that accepts any
        // supertype of String also accepts String.
        this.onItemClick = (Function1<String, Unit>) function;
    }

    @Override
    public BaseViewHolder<String> createViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(parent, "parent");
        DropDownItemBinding dropDownItemBinding = DropDownItemBinding.inflate(layoutInflater, parent, false);
        g0.j(dropDownItemBinding, "inflate(inflater, parent, false)");
        return new SimDeliveryConfirmViewHolder(dropDownItemBinding);
    }

    public final class SimDeliveryConfirmViewHolder extends BaseViewHolder<String> {
        public static final int VIEW_TYPE = 0;

        public final DropDownItemBinding binding;

        public SimDeliveryConfirmViewHolder(DropDownItemBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(String string) {
            g0.k(string, "item");
            DropDownItemBinding dropDownItemBinding = this.binding;
            SimDeliveryConfirmAdapter simDeliveryConfirmAdapter = SimDeliveryConfirmAdapter.this;
            dropDownItemBinding.labelText.setText(string);
            View view = dropDownItemBinding.dividerView;
            g0.j(view, "lnDivider");

            // INVISIBLE rather than GONE keeps the divider's space, so the last row has the same
            // height as the others.
            if (!g0.b(string, simDeliveryConfirmAdapter.lastItem)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
            View contentView = dropDownItemBinding.rootLayout;
            g0.j(contentView, "layContent");
            // The color is picked on every bind, not only for the highlighted row, so a recycled
            // row never keeps a stale gray background.
            int color = g0.b(string, simDeliveryConfirmAdapter.highlightedItem) ? R.color.color_gray_cccccc : R.color.color_white;
            App instance = App.instance;
            App app = App.getInstance();
            contentView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(app, color));
            dropDownItemBinding.rootLayout.setOnClickListener(new MultiActionClickListener(simDeliveryConfirmAdapter, string));
        }
    }
}
