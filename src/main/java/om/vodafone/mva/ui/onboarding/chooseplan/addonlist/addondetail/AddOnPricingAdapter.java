/*
 * List adapter that shows each AddOnPricing option as a row, with its day count as the title and
 * text derived from its price as the subtitle. createViewHolder inflates item_add_on_pricing into
 * a ButtonRowBinding and wraps it in an AddOnPricingViewHolder. bind reads isSelected() to choose
 * the text style, the selected state of the row and its button layout, and which of the two
 * dividers shows. Each bind also installs a fresh click listener built from the adapter and the
 * holder.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.workaround.f;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlinx.coroutines.g0;

import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ButtonRowBinding;
import om.vodafone.mva.domain.entity.AddOnPricing;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.UtilsUI;
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentDiffCallback;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.ParkingSelectionClickListener;

public final class AddOnPricingAdapter extends BaseListAdapter<AddOnPricing> {
    /**
     * Owner's callback taking an Integer; the constructor narrows its wildcard type with an
     * unchecked cast.
     */
    public final Function1<Integer, Unit> onPricingClick;

    public AddOnPricingAdapter(Function1<? super Integer, Unit> onPricingClick) {
        super(new AutoPaymentDiffCallback(7));
        this.onPricingClick = (Function1<Integer, Unit>) onPricingClick;
    }

    @Override
    public BaseViewHolder<AddOnPricing> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because the RecyclerView attaches the row itself; the cast
        // requires item_add_on_pricing to produce a ButtonRowBinding.
        ButtonRowBinding inflate = (ButtonRowBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_add_on_pricing, viewGroup, false);
        g0.j(inflate, "inflate(inflater, parent, false)");
        return new AddOnPricingViewHolder(inflate);
    }

    public final class AddOnPricingViewHolder extends BaseViewHolder<AddOnPricing> {
        public final ButtonRowBinding binding;

        public AddOnPricingViewHolder(ButtonRowBinding buttonRowBinding) {
            super(buttonRowBinding);
            this.binding = buttonRowBinding;
        }

        @Override
        public void bind(AddOnPricing addOnPricing) {
            g0.k(addOnPricing, "item");
            ButtonRowBinding buttonRowBinding = this.binding;
            AddOnPricingAdapter addOnPricingAdapter = AddOnPricingAdapter.this;
            buttonRowBinding.titleText.setText(UtilsUI.INSTANCE.formatDayCount(addOnPricing.getDuration()));
            // isSelected() returns a boxed Boolean. Every selection check in bind passes it to
            // g0.b with Boolean.TRUE instead of unboxing it, so a null value is never unboxed
            // here.
            buttonRowBinding.titleText.setTextAppearance(g0.b(addOnPricing.isSelected(), Boolean.TRUE) ? R.style.PrimaryText_RgBold : R.style.PrimaryText_Rg);
            TextView textView = buttonRowBinding.subtitleText;
            Price price = addOnPricing.getPrice();
            // A null price leaves the subtitle set to null, and f.f is not called.
            textView.setText(price != null ? f.f(price) : null);
            // The root and buttonsLayout always get the same selected flag, so after bind the two
            // never disagree.
            buttonRowBinding.root.setSelected(g0.b(addOnPricing.isSelected(), Boolean.TRUE));
            buttonRowBinding.buttonsLayout.setSelected(g0.b(addOnPricing.isSelected(), Boolean.TRUE));
            View view = buttonRowBinding.leftDivider;
            g0.j(view, "leftDivider");
            // The dividers take opposite visibility: a selected row shows leftDivider and hides
            // rightDivider, and an unselected row does the reverse. Exactly one divider is visible
            // after each bind, and GONE frees the hidden divider's space.
            if (g0.b(addOnPricing.isSelected(), Boolean.TRUE)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            View view2 = buttonRowBinding.rightDivider;
            g0.j(view2, "rightDivider");
            if (!g0.b(addOnPricing.isSelected(), Boolean.TRUE)) {
                view2.setVisibility(View.VISIBLE);
            } else {
                view2.setVisibility(View.GONE);
            }
            // Setting the listener on itemView at every bind replaces the earlier one, so a
            // recycled row is not left with a listener for an earlier item. The listener receives
            // the holder itself rather than a position fixed at bind time.
            this.itemView.setOnClickListener(new ParkingSelectionClickListener(addOnPricingAdapter, this, 7));
        }
    }
}
