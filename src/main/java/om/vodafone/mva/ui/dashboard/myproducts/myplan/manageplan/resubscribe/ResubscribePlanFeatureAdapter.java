/*
 * Shows each feature of the plan being resubscribed to as an icon-and-title row. createViewHolder
 * inflates the secondary icon-label row layout and wraps it in a holder whose bind loads the
 * feature icon and writes its title.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import kotlinx.coroutines.g0;

import om.vodafone.mva.R;
import app.vodafone.mva.databinding.IconLabelBinding;
import om.vodafone.mva.domain.entity.PlanFeature;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ImageUtils;
import om.vodafone.mva.ui.common.utils.UtilsLogin;

public final class ResubscribePlanFeatureAdapter extends BaseListAdapter<PlanFeature> {
    @Override
    public BaseViewHolder<PlanFeature> createViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(parent, "parent");
        // RecyclerView attaches the row itself, so the row must not be added to parent here; the
        // cast needs the layout to produce IconLabelBinding.
        IconLabelBinding binding = (IconLabelBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_secondary_icon_label, parent, false);
        g0.j(binding, "inflate(\n               …      false\n            )");
        return new ResubscribePlanFeatureViewHolder(binding);
    }

    public ResubscribePlanFeatureAdapter() {
        super(new om.vodafone.mva.ui.dashboard.myaccount.digitalservices.ServiceDiffCallback(5));
    }

    public final class ResubscribePlanFeatureViewHolder extends BaseViewHolder<PlanFeature> {
        public final IconLabelBinding binding;

        public ResubscribePlanFeatureViewHolder(IconLabelBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(PlanFeature item) {
            g0.k(item, "item");
            IconLabelBinding this_apply = this.binding;
            // Image loading gets UtilsLogin's secondary bearer token along with the item's icon
            // and the target view. The title is set straight from getTitle.
            ImageUtils.loadImageInto$default(ImageUtils.INSTANCE, UtilsLogin.INSTANCE.getSecondaryBearerToken(), item.getIcon(), this_apply.icon, null, null, EmptyUnitAction.INSTANCE, 24);
            this_apply.label.setText(item.getTitle());
        }
    }
}
