/*
 * Drop-down adapter that shows CodeListValue entries as rows. Each row has a localized label, a
 * divider, and a gray background when it holds the selected value. The view holder reads the label
 * prefix and the selected and last values from its enclosing adapter on every bind, so changing
 * them needs a new adapter. Row clicks go through ParkingSelectionClickListener, which receives
 * the adapter and the bound item.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.DropDownItemBinding;
import om.vodafone.mva.domain.entity.CodeListValue;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.UtilsUI;
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentDiffCallback;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.ParkingSelectionClickListener;

public final class PortNumberFormAdapter extends BaseListAdapter<CodeListValue> {

    /**
     * Passed with each item's code to localizeWithPrefix to build the row text.
     */
    public final String label;
    public final CodeListValue selectedItem;
    /**
     * The row bound to this value hides its divider, and every other row shows one.
     */
    public final CodeListValue lastItem;
    public final Function1<CodeListValue, Unit> itemClickListener;

    public PortNumberFormAdapter(String label, CodeListValue selectedItem, CodeListValue lastItem, Function1<? super CodeListValue, Unit> itemClickListener) {
        super(new AutoPaymentDiffCallback(6));
        this.label = label;
        this.selectedItem = selectedItem;
        this.lastItem = lastItem;
        // The unchecked cast narrows the wildcard type. A listener that takes any supertype of
        // CodeListValue still accepts each item.
        this.itemClickListener = (Function1<CodeListValue, Unit>) itemClickListener;
    }

    @Override
    public BaseViewHolder<CodeListValue> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        DropDownItemBinding binding = DropDownItemBinding.inflate(inflater, parent, false);
        g0.j(binding, "inflate(inflater, parent, false)");
        return new PortNumberFormViewHolder(binding);
    }

    public final class PortNumberFormViewHolder extends BaseListAdapter.BaseViewHolder<CodeListValue> {

        public static final int VIEW_TYPE = 0;
        public final DropDownItemBinding binding;

        public PortNumberFormViewHolder(DropDownItemBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(final CodeListValue item) {
            g0.k(item, "item");
            DropDownItemBinding binding = this.binding;
            PortNumberFormAdapter portNumberFormAdapter = PortNumberFormAdapter.this;
            binding.labelText.setText(UtilsUI.INSTANCE.localizeWithPrefix(item.getCode(), portNumberFormAdapter.label));
            View dividerView = binding.dividerView;
            g0.j(dividerView, "lnDivider");
            if (!g0.b(item, portNumberFormAdapter.lastItem)) {
                dividerView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the divider's space, so this row keeps the same
                // height as the others.
                dividerView.setVisibility(View.INVISIBLE);
            }
            View contentView = binding.rootLayout;
            g0.j(contentView, "layContent");
            // The selected row gets the gray background and every other row gets white. The
            // resource id is resolved to a color through the application context.
            int colorRes = g0.b(item, portNumberFormAdapter.selectedItem) ? R.color.color_gray_cccccc : R.color.color_white;
            App context = App.getInstance();
            contentView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
            // A fresh listener is set on each bind, so a recycled row reports the item it now
            // shows, not the one it showed before.
            binding.rootLayout.setOnClickListener(new ParkingSelectionClickListener(portNumberFormAdapter, item, 5));
        }
    }
}
