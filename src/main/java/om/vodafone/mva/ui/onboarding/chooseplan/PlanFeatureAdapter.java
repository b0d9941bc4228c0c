/*
 * Lists PlanFeatures as an icon with a title and, unless hideDescription is set, a description.
 * The flag is fixed for each adapter, so all rows of one instance take the same form. The holder's
 * bind loads the icon with a green check drawable in the placeholder slot and then toggles the
 * description view.
 */
package om.vodafone.mva.ui.onboarding.chooseplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlinx.coroutines.g0;

import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ImageTextBinding3;
import om.vodafone.mva.domain.entity.PlanFeature;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ImageUtils;
import om.vodafone.mva.ui.common.utils.UtilsLogin;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillChargeDiffCallback;

public final class PlanFeatureAdapter extends BaseListAdapter<PlanFeature> {
    /**
     * This field is final, so switching between full and compact rows needs a new adapter.
     */
    public final boolean hideDescription;

    public PlanFeatureAdapter(boolean hideDescription) {
        super(new BillChargeDiffCallback(5));
        this.hideDescription = hideDescription;
    }

    @Override
    public BaseListAdapter.BaseViewHolder<PlanFeature> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        ImageTextBinding3 binding = ImageTextBinding3.inflate(inflater, parent, false, null);
        g0.j(binding, "inflate(\n               …      false\n            )");
        return new PlanFeatureViewHolder(binding);
    }

    public final class PlanFeatureViewHolder extends BaseListAdapter.BaseViewHolder {
        public final ImageTextBinding3 binding;

        public PlanFeatureViewHolder(ImageTextBinding3 binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Object header) {
            PlanFeature item = (PlanFeature) header;
            g0.k(item, "item");
            ImageTextBinding3 binding = this.binding;
            PlanFeatureAdapter this$0 = PlanFeatureAdapter.this;
            // Mask 16: the null argument after the placeholder takes its default value
            ImageUtils.loadImageInto$default(ImageUtils.INSTANCE, UtilsLogin.INSTANCE.getSecondaryBearerToken(), item.getIcon(), binding.logoImage, Integer.valueOf((int) R.drawable.ic_check_green), null, NoOpActionThree.INSTANCE, 16);
            // The title goes into subtitleText and the description into titleText, crosswise to
            // the view names.
            binding.subtitleText.setText(item.getTitle());
            // GONE removes the description's space. The early return also skips setting its text,
            // so the hidden view keeps whatever text it held before.
            if (this$0.hideDescription) {
                View lblFeatureDescription = binding.titleText;
                g0.j(lblFeatureDescription, "lblFeatureDescription");
                lblFeatureDescription.setVisibility(View.GONE);
                return;
            }
            View lblFeatureDescription2 = binding.titleText;
            g0.j(lblFeatureDescription2, "lblFeatureDescription");
            // Visibility is set explicitly here rather than left to the layout default.
            lblFeatureDescription2.setVisibility(View.VISIBLE);
            binding.titleText.setText(item.getDescription());
        }
    }
}
