/*
 * Shows bill charge items as text cards, each with an icon, a title and a formatted price. The
 * adapter uses BillChargeDiffCallback type 0, so rows are paired and refreshed by comparing whole
 * BillChargeItem objects, and one view holder type fills every row in bind.
 */
package om.vodafone.mva.ui.dashboard.bills.billitem;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.camera2.internal.compat.workaround.f;

import kotlinx.coroutines.g0;

import app.vodafone.mva.databinding.ItemTextCardBinding;
import om.vodafone.mva.domain.entity.BillChargeItem;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ImageUtils;
import om.vodafone.mva.ui.common.utils.UtilsLogin;

public final class BillChargeItemAdapter extends BaseListAdapter<BillChargeItem> {
    public BillChargeItemAdapter() {
        // Type 0 is the BillChargeItem branch of the diff callback; any other value would cast
        // entries to a different class.
        super(new BillChargeDiffCallback(0));
    }

    @Override // om.vodafone.mva.ui.base.BaseListAdapter
    public BaseListAdapter.BaseViewHolder<BillChargeItem> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ItemTextCardBinding inflate = ItemTextCardBinding.inflate(layoutInflater, viewGroup, false);
        g0.j(inflate, "inflate(inflater, parent, false)");
        return new BillChargeViewHolder(inflate);
    }

    public final class BillChargeViewHolder extends BaseListAdapter.BaseViewHolder<BillChargeItem> {
        public final ItemTextCardBinding binding;

        public BillChargeViewHolder(ItemTextCardBinding itemPrimaryIconLabelValueBinding) {
            super(itemPrimaryIconLabelValueBinding);
            this.binding = itemPrimaryIconLabelValueBinding;
        }

        @Override // om.vodafone.mva.ui.base.BaseListAdapter.BaseViewHolder
        public void bind(BillChargeItem billChargeItem) {
            g0.k(billChargeItem, "item");
            ItemTextCardBinding itemPrimaryIconLabelValueBinding = this.binding;
            ImageUtils imageUtils = ImageUtils.INSTANCE;
            // The token is read from UtilsLogin on each bind, so rows bound after it changes use
            // the new value.
            String secondaryBearerToken = UtilsLogin.INSTANCE.getSecondaryBearerToken();
            String icon = billChargeItem.getIcon();
            ImageView imageView = itemPrimaryIconLabelValueBinding.imgIcon;
            g0.j(imageView, "imgIcon");
            // Goes through the Kotlin default-argument helper, so parameters not given here take
            // their declared defaults.
            ImageUtils.loadImageInto$default(imageUtils, secondaryBearerToken, icon, imageView, null, null, NoOpAction.INSTANCE, 24);
            itemPrimaryIconLabelValueBinding.lblTitle.setText(billChargeItem.getTitle());
            // The description line carries the price text built by f.f, not a description field of
            // the item.
            itemPrimaryIconLabelValueBinding.lblDescription.setText(f.f(billChargeItem.getPrice()));
        }
    }
}
