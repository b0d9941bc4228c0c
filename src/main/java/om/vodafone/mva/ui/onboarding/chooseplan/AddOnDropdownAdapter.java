/*
 * Shows each AddOn as a row with an optional icon and a title, and reports a tap on any row
 * through one no-argument callback. createViewHolder inflates a LabelIconBinding row and wraps it
 * in the inner holder. The holder's bind fills the row from the item and sets a click listener
 * that receives the adapter but not the item, so the callback alone cannot tell which add-on was
 * tapped.
 */
package om.vodafone.mva.ui.onboarding.chooseplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g0;

import app.vodafone.mva.databinding.LabelIconBinding;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ImageUtils;
import om.vodafone.mva.ui.common.utils.UtilsLogin;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.horizontalbuyingstep.BuyingStepDiffCallback;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.PortNumberSignatureClickListener;

public final class AddOnDropdownAdapter extends BaseListAdapter<AddOn> {
    /**
     * This is invoked for a tap on any row. It takes no arguments, and bind hands the listener
     * only the adapter, never the AddOn.
     */
    public final Function0<Unit> onItemClick;

    public AddOnDropdownAdapter(Function0<Unit> onItemClick) {
        super(new BuyingStepDiffCallback(5));
        g0.k(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
    }

    @Override
    public BaseListAdapter.BaseViewHolder<AddOn> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row itself when it lays it
        // out.
        LabelIconBinding binding = LabelIconBinding.inflate(inflater, parent, false, null);
        g0.j(binding, "inflate(\n               …      false\n            )");
        return new AddOnDropdownViewHolder(binding);
    }

    public final class AddOnDropdownViewHolder extends BaseListAdapter.BaseViewHolder {
        public static final int viewType = 0;
        public final LabelIconBinding binding;

        public AddOnDropdownViewHolder(LabelIconBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Object header) {
            AddOn item = (AddOn) header;
            g0.k(item, "item");
            LabelIconBinding binding = this.binding;
            AddOnDropdownAdapter this$0 = AddOnDropdownAdapter.this;
            // INVISIBLE, not GONE, keeps the icon's space, so titles line up whether or not an
            // add-on has an icon.
            if (item.getIcon() == null) {
                View imgIcon = binding.iconImage;
                g0.j(imgIcon, "imgIcon");
                imgIcon.setVisibility(View.INVISIBLE);
            } else {
                View imgIcon = binding.iconImage;
                g0.j(imgIcon, "imgIcon");
                // Visibility is set in both branches because holders are recycled. A holder that
                // hid its icon for an earlier item would otherwise keep it hidden for an item that
                // has one.
                imgIcon.setVisibility(View.VISIBLE);
                // Mask 24: the two null arguments take their default values
                ImageUtils.loadImageInto$default(ImageUtils.INSTANCE, UtilsLogin.INSTANCE.getSecondaryBearerToken(), item.getIcon(), binding.iconImage, null, null, NoOpActionTwo.INSTANCE, 24);
            }
            binding.labelText.setText(item.getTitle());
            // A new listener is set on every bind, replacing the one left from the holder's
            // previous item.
            binding.rootLayout.setOnClickListener(new PortNumberSignatureClickListener(this$0, 1));
        }
    }
}
