/*
 * Shows each plan feature on the change-plan review as a row with an icon and a title.
 * BaseListAdapter calls createViewHolder to inflate one row binding, then calls bind for each
 * item, which loads the feature icon and sets the label text.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review;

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

public final class ChangePlanReviewFeatureAdapter extends BaseListAdapter<PlanFeature> {
    @Override
    public BaseViewHolder<PlanFeature> createViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself and must not find it
        // already added to parent. The result is cast to IconLabelBinding, so the layout must
        // produce that binding.
        IconLabelBinding binding = (IconLabelBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_secondary_icon_label, parent, false);
        g0.j(binding, "inflate(\n               …      false\n            )");
        return new ChangePlanReviewFeatureViewHolder(binding);
    }

    public ChangePlanReviewFeatureAdapter() {
        super(new om.vodafone.mva.ui.dashboard.myaccount.managesim.NavigationDiffCallback(4));
    }

    public final class ChangePlanReviewFeatureViewHolder extends BaseViewHolder<PlanFeature> {
        public final IconLabelBinding binding;

        public ChangePlanReviewFeatureViewHolder(IconLabelBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(PlanFeature item) {
            g0.k(item, "item");
            IconLabelBinding this_apply = this.binding;
            // The icon is loaded into the row's icon view with UtilsLogin's secondary bearer token
            // passed as the first argument. The title is then written to the label as it stands.
            ImageUtils.loadImageInto$default(ImageUtils.INSTANCE, UtilsLogin.INSTANCE.getSecondaryBearerToken(), item.getIcon(), this_apply.icon, null, null, EmptyUnitAction.INSTANCE, 24);
            this_apply.label.setText(item.getTitle());
        }
    }
}
