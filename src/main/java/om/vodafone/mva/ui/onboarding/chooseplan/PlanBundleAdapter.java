/*
 * Lists the PlanBundles of a plan as rows, shading the row checked against selectedBundle and
 * hiding the divider of the row checked against lastBundle. When an item's planId check against
 * "-1" holds, the row shows a localized "see options" text with an arrow instead of a formatted
 * bundle label. A bundle with add-ons gets a fresh nested AddOnDropdownAdapter in its subList,
 * whose taps go to a SelectPlanAction built from this adapter and the bundle. Row taps go through
 * ParkingSelectionClickListener, which gets the adapter and the item.
 */
package om.vodafone.mva.ui.onboarding.chooseplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.RecyclerRowBinding;
import om.vodafone.mva.domain.entity.PlanBundle;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.PlanUtils;
import om.vodafone.mva.ui.dashboard.bills.BillItemDiffCallback;
import om.vodafone.mva.ui.dashboard.chat.ChatClickListener;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.ParkingSelectionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanBundleAdapter extends BaseListAdapter<PlanBundle> {
    /**
     * This field is final, so changing which row is shaded needs a new adapter.
     */
    public final PlanBundle selectedBundle;
    /**
     * The row checked against this gets an INVISIBLE divider, which hides the line but keeps the
     * row's height.
     */
    public final PlanBundle lastBundle;
    public final Function1<PlanBundle, Unit> onBundleClick;

    public PlanBundleAdapter(PlanBundle selectedBundle, PlanBundle lastBundle, Function1<? super PlanBundle, Unit> onBundleClick) {
        super(new BillItemDiffCallback(4));
        this.selectedBundle = selectedBundle;
        this.lastBundle = lastBundle;
        this.onBundleClick = (Function1<PlanBundle, Unit>) onBundleClick;
    }

    @Override
    public BaseListAdapter.BaseViewHolder<PlanBundle> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        RecyclerRowBinding binding = RecyclerRowBinding.inflate(inflater, parent, false, null);
        g0.j(binding, "inflate(\n               …      false\n            )");
        return new PlanBundleViewHolder(binding);
    }

    public final class PlanBundleViewHolder extends BaseListAdapter.BaseViewHolder {
        public static final int viewType = 0;
        public final RecyclerRowBinding binding;

        public PlanBundleViewHolder(RecyclerRowBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Object header) {
            PlanBundle item = (PlanBundle) header;
            g0.k(item, "item");
            RecyclerRowBinding binding = this.binding;
            PlanBundleAdapter this$0 = PlanBundleAdapter.this;
            if (g0.b(item.getPlanId(), "-1")) {
                TextView lblText = binding.titleText;
                g0.j(lblText, "lblText");
                App nullInstance = App.nullInstance;
                lblText.setText(App.getLocalization().getText("onboarding.plans.contracts.see_options_field"));
                View imgArrow = binding.iconImage;
                g0.j(imgArrow, "imgArrow");
                // The arrow shows and the value hides in this branch, and the other branch does
                // the reverse. Both views are set on each bind because holders are recycled.
                imgArrow.setVisibility(View.VISIBLE);
                View lblValue = binding.subtitleText;
                g0.j(lblValue, "lblValue");
                lblValue.setVisibility(View.GONE);
            } else {
                binding.titleText.setText(PlanUtils.INSTANCE.formatBundleLabel(item));
                View imgArrow = binding.iconImage;
                g0.j(imgArrow, "imgArrow");
                imgArrow.setVisibility(View.GONE);
                View lblValue = binding.subtitleText;
                g0.j(lblValue, "lblValue");
                lblValue.setVisibility(View.VISIBLE);
            }
            View lnDivider = binding.itemDivider;
            g0.j(lnDivider, "lnDivider");
            if (!g0.b(item, this$0.lastBundle)) {
                lnDivider.setVisibility(View.VISIBLE);
            } else {
                lnDivider.setVisibility(View.INVISIBLE);
            }
            View layContent = binding.itemLayout;
            g0.j(layContent, "layContent");
            // The background is set in both cases, so a recycled row drops an old shade.
            layContent.setBackgroundColor(ContextCompat.getColor(App.getInstance(), g0.b(item, this$0.selectedBundle) ? R.color.color_gray_cccccc : R.color.color_white));
            binding.itemLayout.setOnClickListener(new ParkingSelectionClickListener(this$0, item, 6));
            View rvContractItem = binding.subList;
            g0.j(rvContractItem, "rvContractItem");
            // The sublist is hidden first and shown again only when the bundle has add-ons, so a
            // recycled row never keeps a previous bundle's sublist.
            rvContractItem.setVisibility(View.GONE);
            if (item.getAddons() != null) {
                View rvContractItem2 = binding.subList;
                g0.j(rvContractItem2, "rvContractItem");
                rvContractItem2.setVisibility(View.VISIBLE);
                RecyclerView recyclerView = binding.subList;
                // A new nested adapter is built on every bind. Its no-argument tap callback is a
                // SelectPlanAction tied to this bundle, which links a tap on an add-on row back to
                // its bundle.
                AddOnDropdownAdapter addOnDropdownAdapter = new AddOnDropdownAdapter(new SelectPlanAction(this$0, item));
                addOnDropdownAdapter.submitList(item.getAddons());
                recyclerView.setAdapter(addOnDropdownAdapter);
                // This listener is set on the nested RecyclerView itself, separately from the
                // per-row callback above.
                binding.subList.setOnClickListener(new ChatClickListener(this$0, item, 7));
            }
        }
    }
}
