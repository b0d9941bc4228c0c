package om.vodafone.mva.ui.dashboard.myproducts.myplan;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.camera2.internal.i0;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.RecyclerHeaderBinding;
import app.vodafone.mva.databinding.ProgressDetailBinding;
import om.vodafone.mva.domain.entity.BreakdownAmounts;
import om.vodafone.mva.domain.entity.BreakdownItems;
import om.vodafone.mva.domain.entity.GraphData;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.common.utils.UtilsUI;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.ServiceDiffCallback;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.ProfileTextHelper;

public final class PlanAdapter extends BaseListAdapter<GraphData> {

    public PlanAdapter() {
        super(new ServiceDiffCallback(3));
    }

    @Override // om.vodafone.mva.ui.base.BaseListAdapter
    public BaseListAdapter.BaseViewHolder<GraphData> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        int flagCount = RecyclerHeaderBinding.sFlagCount;
        RecyclerHeaderBinding recyclerHeaderBinding = (RecyclerHeaderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_products_plan, viewGroup, false);
        g0.j(recyclerHeaderBinding, "inflate(inflater, parent, false)");
        return new PlanViewHolder(recyclerHeaderBinding);
    }

    public final class PlanViewHolder extends BaseListAdapter.BaseViewHolder {
        public final RecyclerHeaderBinding binding;

        public PlanViewHolder(RecyclerHeaderBinding recyclerHeaderBinding) {
            super(recyclerHeaderBinding);
            this.binding = recyclerHeaderBinding;
        }

        @Override // om.vodafone.mva.ui.base.BaseListAdapter.BaseViewHolder
        public void bind(Object o) {
            GraphData graphData = (GraphData) o;
            g0.k(graphData, "item");
            ProgressDetailBinding progressDetailBinding = this.binding.listHeader;
            UtilsUI utilsUI = UtilsUI.instance;
            ImageView imageView = progressDetailBinding.imgIcon;
            g0.j(imageView, "imgIcon");
            int iconRes = R.drawable.ic_sms;
            String iconType = graphData.type;
            if (iconType != null) {
                int hashCode = iconType.hashCode();
                if (hashCode != 82233) {
                    if (hashCode != 2090922) {
                        if (hashCode == 63887797 && iconType.equals("CALLS")) {
                            iconRes = R.drawable.ic_call_black;
                        }
                    } else if (iconType.equals("DATA")) {
                        iconRes = R.drawable.ic_data_sharing;
                    }
                } else if (iconType.equals("SMS")) {
                }
            }
            App appRef = App.instance;
            App app = App.getInstance();
            imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(app, iconRes));
            ViewUtils viewUtils = ViewUtils.instance;
            TextView amountGreenLabel = progressDetailBinding.lblAmountGreen;
            g0.j(amountGreenLabel, "lblAmountGreen");
            viewUtils.gone(amountGreenLabel);
            ProgressBar progressGreen = progressDetailBinding.pbProgressGreen;
            g0.j(progressGreen, "pbProgressGreen");
            viewUtils.gone(progressGreen);
            if (g0.b(graphData.isDisabled, Boolean.TRUE)) {
                TextView titleLabel = progressDetailBinding.lblPlanTypeTitle;
                g0.j(titleLabel, "lblPlanTypeTitle");
                viewUtils.gone(titleLabel);
                TextView titleGrayLabel = progressDetailBinding.lblPlanTypeTitleGray;
                g0.j(titleGrayLabel, "lblPlanTypeTitleGray");
                viewUtils.visible(titleGrayLabel);
                TextView titleGrayText = progressDetailBinding.lblPlanTypeTitleGray;
                g0.j(titleGrayText, "lblPlanTypeTitleGray");
                ProfileTextHelper.setFormattedText("myproduct.plan.", graphData.type, viewUtils, titleGrayText);
                TextView amountRedLabel = progressDetailBinding.lblAmountRed;
                g0.j(amountRedLabel, "lblAmountRed");
                viewUtils.gone(amountRedLabel);
                ProgressBar progressRed = progressDetailBinding.pbProgressRed;
                g0.j(progressRed, "pbProgressRed");
                viewUtils.gone(progressRed);
                TextView amountGrayLabel = progressDetailBinding.lblAmountGray;
                g0.j(amountGrayLabel, "lblAmountGray");
                viewUtils.visible(amountGrayLabel);
                progressDetailBinding.pbProgressGray.setMax(100);
                progressDetailBinding.pbProgressGray.setProgress(100);
                TextView unlimitedLabel = progressDetailBinding.lblUnlimited;
                g0.j(unlimitedLabel, "lblUnlimited");
                viewUtils.invisible(unlimitedLabel);
                TextView unlimitedGrayLabel = progressDetailBinding.lblUnlimitedGray;
                g0.j(unlimitedGrayLabel, "lblUnlimitedGray");
                viewUtils.visible(unlimitedGrayLabel);
            } else {
                TextView titleLabel = progressDetailBinding.lblPlanTypeTitle;
                g0.j(titleLabel, "lblPlanTypeTitle");
                viewUtils.visible(titleLabel);
                TextView titleText = progressDetailBinding.lblPlanTypeTitle;
                g0.j(titleText, "lblPlanTypeTitle");
                ProfileTextHelper.setFormattedText("myproduct.plan.", graphData.type, viewUtils, titleText);
                TextView titleGrayLabel = progressDetailBinding.lblPlanTypeTitleGray;
                g0.j(titleGrayLabel, "lblPlanTypeTitleGray");
                viewUtils.gone(titleGrayLabel);
                TextView amountRedLabel = progressDetailBinding.lblAmountRed;
                g0.j(amountRedLabel, "lblAmountRed");
                viewUtils.visible(amountRedLabel);
                ProgressBar progressRed = progressDetailBinding.pbProgressRed;
                g0.j(progressRed, "pbProgressRed");
                viewUtils.visible(progressRed);
                progressDetailBinding.pbProgressRed.setMax(100);
                TextView amountGrayLabel = progressDetailBinding.lblAmountGray;
                g0.j(amountGrayLabel, "lblAmountGray");
                viewUtils.gone(amountGrayLabel);
                TextView unlimitedLabel = progressDetailBinding.lblUnlimited;
                g0.j(unlimitedLabel, "lblUnlimited");
                viewUtils.visible(unlimitedLabel);
                TextView unlimitedGrayLabel = progressDetailBinding.lblUnlimitedGray;
                g0.j(unlimitedGrayLabel, "lblUnlimitedGray");
                viewUtils.invisible(unlimitedGrayLabel);
            }
            boolean noAddons = true;
            if (g0.b(graphData.unlimited, Boolean.TRUE)) {
                if (g0.b(graphData.isDisabled, Boolean.TRUE)) {
                    TextView amountGrayLabel = progressDetailBinding.lblAmountGray;
                    g0.j(amountGrayLabel, "lblAmountGray");
                    viewUtils.setTranslatedText(amountGrayLabel, "myproduct.plan.unlimited");
                } else {
                    TextView amountRedLabel = progressDetailBinding.lblAmountRed;
                    g0.j(amountRedLabel, "lblAmountRed");
                    viewUtils.setTranslatedText(amountRedLabel, "myproduct.plan.unlimited");
                    progressDetailBinding.pbProgressRed.setProgress(100);
                }
            } else {
                String planType = graphData.type;
                String amountText;
                if (planType != null) {
                    switch (planType.hashCode()) {
                        case 82233:
                            if (planType.equals("SMS")) {
                                BreakdownItems breakdownItems = graphData.breakdown;
                                BreakdownAmounts plan;
                                BigDecimal firstAmount;
                                BigDecimal usedSms = (breakdownItems == null || (plan = breakdownItems.plan) == null || (firstAmount = plan.firstAmount) == null) ? null : firstAmount.setScale(0, RoundingMode.HALF_UP);
                                BreakdownItems totalItems = graphData.breakdown;
                                BreakdownAmounts totalPlan;
                                BigDecimal secondAmount = (totalItems == null || (totalPlan = totalItems.plan) == null) ? null : totalPlan.secondAmount;
                                String totalSms = secondAmount != null ? "/" + totalItems.plan.secondAmount.setScale(0, RoundingMode.HALF_UP) : "";
                                String smsLabel = App.getLocalization().getString("general.sms.sms");
                                amountText = usedSms + totalSms + smsLabel;
                            } else {
                                amountText = "";
                            }
                            break;
                        case 2090922:
                            if (planType.equals("DATA")) {
                                BreakdownItems breakdownItems = graphData.breakdown;
                                BreakdownAmounts plan;
                                BigDecimal secondAmount = (breakdownItems == null || (plan = breakdownItems.plan) == null) ? null : plan.secondAmount;
                                if (secondAmount != null) {
                                    amountText = i0.a(!g0.b(g0.f(breakdownItems.plan.firstAmount), g0.f(graphData.breakdown.plan.secondAmount)) ? g0.d(graphData.breakdown.plan.firstAmount) : g0.c(graphData.breakdown.plan.firstAmount),
                                            "/", g0.d(graphData.breakdown.plan.secondAmount));
                                } else {
                                    BreakdownAmounts firstPlan;
                                    BigDecimal firstAmount = (breakdownItems == null || (firstPlan = breakdownItems.plan) == null) ? null : firstPlan.firstAmount;
                                    amountText = g0.d(firstAmount);
                                }
                            } else {
                                amountText = "";
                            }
                            break;
                        case 63887797:
                            if (planType.equals("CALLS")) {
                                BreakdownItems breakdownItems = graphData.breakdown;
                                BreakdownAmounts plan;
                                BigDecimal firstAmount = (breakdownItems == null || (plan = breakdownItems.plan) == null) ? null : plan.firstAmount;
                                // Amounts are in seconds, shown as whole minutes
                                Object usedMinutes;
                                if (firstAmount == null || (usedMinutes = firstAmount.divide(new BigDecimal(60), 0, RoundingMode.DOWN)) == null) {
                                    usedMinutes = "";
                                }
                                String usedText = usedMinutes.toString();
                                BreakdownItems totalItems = graphData.breakdown;
                                BreakdownAmounts totalPlan;
                                BigDecimal secondAmount = (totalItems == null || (totalPlan = totalItems.plan) == null) ? null : totalPlan.secondAmount;
                                String totalText;
                                if (secondAmount != null) {
                                    BigDecimal totalAmount = totalItems.plan.secondAmount;
                                    Object totalMinutes;
                                    if (totalAmount == null || (totalMinutes = totalAmount.divide(new BigDecimal(60), 0, RoundingMode.DOWN)) == null) {
                                        totalMinutes = "";
                                    }
                                    totalText = androidmads.library.qrgenearator.a.a("/", totalMinutes.toString());
                                } else {
                                    totalText = "";
                                }
                                amountText = i0.a(usedText, totalText, App.getLocalization().getString("general.cals.minutes"));
                            } else {
                                amountText = "";
                            }
                            break;
                        default:
                            amountText = "";
                            break;
                    }
                } else {
                    amountText = "";
                }
                if (g0.b(graphData.isDisabled, Boolean.TRUE)) {
                    progressDetailBinding.lblAmountGray.setText(amountText);
                } else {
                    progressDetailBinding.lblAmountRed.setText(amountText);
                }
                BreakdownItems breakdownItems = graphData.breakdown;
                BreakdownAmounts usedPlan;
                BigDecimal firstAmount = (breakdownItems == null || (usedPlan = breakdownItems.plan) == null) ? null : usedPlan.firstAmount;
                BreakdownAmounts totalPlan;
                BigDecimal secondAmount = (breakdownItems == null || (totalPlan = breakdownItems.plan) == null) ? null : totalPlan.secondAmount;
                Integer percentage = g0.q(firstAmount, secondAmount);
                if (percentage != null) {
                    int intValue = percentage.intValue();
                    BreakdownItems currentItems = graphData.breakdown;
                    BreakdownAmounts currentPlan;
                    BigDecimal currentTotal = (currentItems == null || (currentPlan = currentItems.plan) == null) ? null : currentPlan.secondAmount;
                    if (!g0.b(currentTotal, new BigDecimal(0))) {
                        String percentageText = androidx.camera.core.impl.utils.e.a("", intValue, "");
                        progressDetailBinding.lblUnlimited.setText(percentageText);
                        progressDetailBinding.lblUnlimitedGray.setText(percentageText);
                    }
                }
                if (!g0.b(graphData.isDisabled, Boolean.TRUE)) {
                    progressDetailBinding.pbProgressRed.setProgress(percentage != null ? percentage.intValue() : 0);
                }
            }
            RecyclerView recyclerView = this.binding.itemList;
            BreakdownItems breakdownItems = graphData.breakdown;
            List<BreakdownAmounts> list = breakdownItems != null ? breakdownItems.addons : null;
            if (!(list == null || list.isEmpty())) {
                noAddons = false;
            }
            if (noAddons) {
                g0.j(recyclerView, "this");
                viewUtils.gone(recyclerView);
                return;
            }
            g0.j(recyclerView, "this");
            viewUtils.visible(recyclerView);
            String adapterType = graphData.type;
            BreakdownAdapter breakdownAdapter = new BreakdownAdapter(adapterType != null ? adapterType : "");
            BreakdownItems addonItems = graphData.breakdown;
            breakdownAdapter.submitList(addonItems != null ? addonItems.addons : null);
            recyclerView.setAdapter(breakdownAdapter);
        }
    }
}
