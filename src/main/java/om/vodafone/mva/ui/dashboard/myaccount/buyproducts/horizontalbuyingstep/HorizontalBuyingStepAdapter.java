/*
 * Shows the buying steps as a horizontal timeline, one ImageOverlayBinding row per
 * VerticalBuyingStepItem, matched by BuyingStepDiffCallback variant 0 (step id for identity, whole
 * item for content). Each bind reads the shared step list in App.appSettings.buyingState and the
 * current and done state from BuyingStepsHeader, so a row reflects that global state as it was
 * when the row was bound.
 */
package om.vodafone.mva.ui.dashboard.myaccount.buyproducts.horizontalbuyingstep;

import androidx.databinding.DataBindingUtil;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import om.vodafone.mva.ui.onboarding.verticalbuyingstep.BuyingStepsHeader;

import java.util.List;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ImageOverlayBinding;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

public final class HorizontalBuyingStepAdapter extends BaseListAdapter<VerticalBuyingStepItem> {
    public HorizontalBuyingStepAdapter() {
        super(new BuyingStepDiffCallback(0));
    }

    @Override
    public BaseListAdapter.BaseViewHolder<VerticalBuyingStepItem> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        ImageOverlayBinding binding = (ImageOverlayBinding) DataBindingUtil.inflate(inflater, R.layout.item_buy_new_sim_step, parent, false);
        g0.j(binding, "inflate(inflater, parent, false)");
        return new BuyNewSimStepViewHolder(binding);
    }

    public final class BuyNewSimStepViewHolder extends BaseListAdapter.BaseViewHolder {
        public final ImageOverlayBinding binding;

        public BuyNewSimStepViewHolder(ImageOverlayBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Object o) {
            VerticalBuyingStepItem item = (VerticalBuyingStepItem) o;
            g0.k(item, "item");
            ImageOverlayBinding binding = this.binding;
            binding.captionText.setText(item.getTimelineTitleForBuyNewSim());
            // Dividers depend on the item's position in the shared steps list, not its adapter
            // position: with three steps, index 0 hides the right divider, index 2 hides the left
            // one and index 1 shows both; an item missing from that list gets -1 and shows both,
            // unless the list is empty, which hides the left one.
            ViewUtils.instance.setVisible(binding.rightDivider, ((List) App.appSettings.buyingState.steps.value).indexOf(item) != 0);
            ViewUtils.instance.setVisible(binding.leftDivider, ((List) App.appSettings.buyingState.steps.value).indexOf(item) != ((List) App.appSettings.buyingState.steps.value).size() - 1);
            binding.captionText.setTypeface(BuyingStepsHeader.INSTANCE.isCurrent(item) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // Each property is set in both branches, so a recycled row never keeps styling from
            // the step it showed before; INVISIBLE on the right image keeps its space in the
            // layout.
            ViewUtils.instance.setBackgroundColorRes(binding.rightDivider, BuyingStepsHeader.INSTANCE.isDone(item) ? R.color.color_gray_cccccc : R.color.color_primary);
            binding.rightImage.setVisibility(BuyingStepsHeader.INSTANCE.isCurrent(item) ? View.VISIBLE : View.INVISIBLE);
            ViewUtils.instance.setBackgroundColorRes(binding.leftDivider, (BuyingStepsHeader.INSTANCE.isCurrent(item) || BuyingStepsHeader.INSTANCE.isDone(item)) ? R.color.color_gray_cccccc : R.color.color_primary);
            ViewUtils.instance.setImageResource(binding.leftImage, BuyingStepsHeader.INSTANCE.isDone(item) ? R.drawable.ic_circle_gray_cccccc : R.drawable.ic_circle_red);
        }
    }
}
