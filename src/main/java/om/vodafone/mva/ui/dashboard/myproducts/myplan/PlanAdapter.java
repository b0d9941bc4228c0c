/*
 * Renders each GraphData plan entry as a header usage row plus an optional nested list of add-ons.
 * createViewHolder inflates item_products_plan, whose binding holds a ProgressDetailBinding header
 * (listHeader) and a RecyclerView (itemList). bind picks an icon by type and resets the header. It
 * then chooses between an active variant (title, red amount label, progressTwo bar) and a disabled
 * gray variant, and builds the amount text from the breakdown's plan amounts. The per-type rules
 * are like BreakdownAdapter's, but every read through breakdown and plan is null-checked. Finally
 * it hands the add-ons to a fresh BreakdownAdapter created with the plan's type, or hides the
 * nested list when there are none.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import om.vodafone.mva.ui.common.utils.ThreeValueJoin;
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
import om.vodafone.mva.ui.common.utils.TwoValueJoin;

/**
 * Each list item is one plan type. Its breakdown's plan entry drives the header, and its addons
 * list drives the nested rows.
 */
public final class PlanAdapter extends BaseListAdapter<GraphData> {

    public PlanAdapter() {
        super(new ServiceDiffCallback(3));
    }

    @Override // om.vodafone.mva.ui.base.BaseListAdapter
    public BaseListAdapter.BaseViewHolder<GraphData> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        int flagCount = RecyclerHeaderBinding.sFlagCount;
        // Inflated with attachToRoot false so the RecyclerView can attach the row. The cast relies
        // on the layout's generated binding being RecyclerHeaderBinding.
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
            // All header work goes through the included ProgressDetailBinding, the binding type
            // BreakdownAdapter rows also use, so the view names match that adapter's.
            ProgressDetailBinding progressDetailBinding = this.binding.listHeader;
            UtilsUI utilsUI = UtilsUI.INSTANCE;
            ImageView imageView = progressDetailBinding.iconImage;
            g0.j(imageView, "imgIcon");
            // Default icon. It is kept for SMS (whose branch is empty), for a null type and for
            // any unrecognised type.
            int iconRes = R.drawable.ic_sms;
            String iconType = graphData.getType();
            if (iconType != null) {
                int hashCode = iconType.hashCode();
                // Hash values only narrow the candidates; equals against the literal decides the
                // icon.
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
            // ContextCompat.getDrawable needs a Context, which the application instance from App
            // supplies.
            imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(app, iconRes));
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            TextView amountGreenLabel = progressDetailBinding.amountText;
            g0.j(amountGreenLabel, "lblAmountGreen");
            // The plan header always hides the green amount and bar and uses the red pair instead.
            // The percentage texts are cleared because a recycled holder would otherwise keep a
            // previous plan's figure.
            viewUtils.gone(amountGreenLabel);
            ProgressBar progressGreen = progressDetailBinding.progressOne;
            g0.j(progressGreen, "pbProgressGreen");
            viewUtils.gone(progressGreen);
            progressDetailBinding.codeText.setText("");
            progressDetailBinding.noteText.setText("");
            // Disabled plans show the gray title and status label, a full progressThree bar and
            // the gray percentage text. The red pair is hidden.
            if (g0.b(graphData.isDisabled(), Boolean.TRUE)) {
                TextView titleLabel = progressDetailBinding.titleText;
                g0.j(titleLabel, "lblPlanTypeTitle");
                viewUtils.gone(titleLabel);
                TextView titleGrayLabel = progressDetailBinding.subtitleText;
                g0.j(titleGrayLabel, "lblPlanTypeTitleGray");
                viewUtils.visible(titleGrayLabel);
                TextView titleGrayText = progressDetailBinding.subtitleText;
                g0.j(titleGrayText, "lblPlanTypeTitleGray");
                // The title is set through ProfileTextHelper from the myproduct.plan. prefix and
                // the plan type.
                ProfileTextHelper.setFormattedText("myproduct.plan.", graphData.getType(), viewUtils, titleGrayText);
                TextView amountRedLabel = progressDetailBinding.dateText;
                g0.j(amountRedLabel, "lblAmountRed");
                viewUtils.gone(amountRedLabel);
                ProgressBar progressRed = progressDetailBinding.progressTwo;
                g0.j(progressRed, "pbProgressRed");
                viewUtils.gone(progressRed);
                TextView amountGrayLabel = progressDetailBinding.statusText;
                g0.j(amountGrayLabel, "lblAmountGray");
                viewUtils.visible(amountGrayLabel);
                progressDetailBinding.progressThree.setMax(100);
                progressDetailBinding.progressThree.setProgress(100);
                TextView unlimitedLabel = progressDetailBinding.codeText;
                g0.j(unlimitedLabel, "lblUnlimited");
                viewUtils.invisible(unlimitedLabel);
                TextView unlimitedGrayLabel = progressDetailBinding.noteText;
                g0.j(unlimitedGrayLabel, "lblUnlimitedGray");
                viewUtils.visible(unlimitedGrayLabel);
            } else {
                TextView titleLabel = progressDetailBinding.titleText;
                g0.j(titleLabel, "lblPlanTypeTitle");
                viewUtils.visible(titleLabel);
                TextView titleText = progressDetailBinding.titleText;
                g0.j(titleText, "lblPlanTypeTitle");
                ProfileTextHelper.setFormattedText("myproduct.plan.", graphData.getType(), viewUtils, titleText);
                TextView titleGrayLabel = progressDetailBinding.subtitleText;
                g0.j(titleGrayLabel, "lblPlanTypeTitleGray");
                viewUtils.gone(titleGrayLabel);
                TextView amountRedLabel = progressDetailBinding.dateText;
                g0.j(amountRedLabel, "lblAmountRed");
                viewUtils.visible(amountRedLabel);
                ProgressBar progressRed = progressDetailBinding.progressTwo;
                g0.j(progressRed, "pbProgressRed");
                viewUtils.visible(progressRed);
                // A max of 100 makes the later setProgress value a percentage of the red bar.
                progressDetailBinding.progressTwo.setMax(100);
                TextView amountGrayLabel = progressDetailBinding.statusText;
                g0.j(amountGrayLabel, "lblAmountGray");
                viewUtils.gone(amountGrayLabel);
                TextView unlimitedLabel = progressDetailBinding.codeText;
                g0.j(unlimitedLabel, "lblUnlimited");
                viewUtils.visible(unlimitedLabel);
                TextView unlimitedGrayLabel = progressDetailBinding.noteText;
                g0.j(unlimitedGrayLabel, "lblUnlimitedGray");
                viewUtils.invisible(unlimitedGrayLabel);
            }
            // Tracks whether the nested add-on list must be hidden. It is cleared only when the
            // breakdown has a non-empty addons list.
            boolean noAddons = true;
            // Unlimited plans show a translated label instead of amounts and skip the percentage.
            // Only the active variant fills progressTwo, since the disabled one already draws
            // progressThree full.
            if (g0.b(graphData.getUnlimited(), Boolean.TRUE)) {
                if (g0.b(graphData.isDisabled(), Boolean.TRUE)) {
                    TextView amountGrayLabel = progressDetailBinding.statusText;
                    g0.j(amountGrayLabel, "lblAmountGray");
                    viewUtils.setTranslatedText(amountGrayLabel, "myproduct.plan.unlimited");
                } else {
                    TextView amountRedLabel = progressDetailBinding.dateText;
                    g0.j(amountRedLabel, "lblAmountRed");
                    viewUtils.setTranslatedText(amountRedLabel, "myproduct.plan.unlimited");
                    progressDetailBinding.progressTwo.setProgress(100);
                }
            } else {
                String planType = graphData.getType();
                String amountText;
                if (planType != null) {
                    // The switch on the hash narrows to three candidates. Each case still confirms
                    // with equals, and any mismatch, unknown hash or null type yields empty text.
                    switch (planType.hashCode()) {
                        case 82233:
                            if (planType.equals("SMS")) {
                                BreakdownItems breakdownItems = graphData.getBreakdown();
                                BreakdownAmounts plan;
                                BigDecimal firstAmount;
                                // If breakdown, plan or first amount is missing the result is
                                // null. Otherwise the value is rounded half up to a whole number,
                                // so 29.5 becomes 30.
                                BigDecimal usedSms = (breakdownItems == null || (plan = breakdownItems.getPlan()) == null || (firstAmount = plan.getFirstAmount()) == null) ? null : firstAmount.setScale(0, RoundingMode.HALF_UP);
                                BreakdownItems totalItems = graphData.getBreakdown();
                                BreakdownAmounts totalPlan;
                                BigDecimal secondAmount = (totalItems == null || (totalPlan = totalItems.getPlan()) == null) ? null : totalPlan.getSecondAmount();
                                // The total is rounded the same way and prefixed with /, or left
                                // empty when absent. 30 used of 100 gives 30/100 followed by the
                                // SMS label.
                                String totalSms = secondAmount != null ? "/" + totalItems.getPlan().getSecondAmount().setScale(0, RoundingMode.HALF_UP) : "";
                                String smsLabel = App.getLocalization().getString("general.sms.sms");
                                amountText = usedSms + totalSms + smsLabel;
                            } else {
                                amountText = "";
                            }
                            break;
                        case 2090922:
                            if (planType.equals("DATA")) {
                                BreakdownItems breakdownItems = graphData.getBreakdown();
                                BreakdownAmounts plan;
                                BigDecimal secondAmount = (breakdownItems == null || (plan = breakdownItems.getPlan()) == null) ? null : plan.getSecondAmount();
                                if (secondAmount != null) {
                                    // Reached only when the plan's second amount is non-null, so
                                    // breakdown and plan were present when it was read. The first
                                    // amount goes through one of two formatters, chosen by
                                    // comparing the converted first and second amounts. The total
                                    // uses the same call as the no-total branch.
                                    amountText = ThreeValueJoin.join(!g0.b(g0.f(breakdownItems.getPlan().getFirstAmount()), g0.f(graphData.getBreakdown().getPlan().getSecondAmount())) ? g0.d(graphData.getBreakdown().getPlan().getFirstAmount()) : g0.c(graphData.getBreakdown().getPlan().getFirstAmount()),
                                            "/", g0.d(graphData.getBreakdown().getPlan().getSecondAmount()));
                                } else {
                                    BreakdownAmounts firstPlan;
                                    // Without a total only the first amount is formatted. It is
                                    // null when the breakdown or plan is missing.
                                    BigDecimal firstAmount = (breakdownItems == null || (firstPlan = breakdownItems.getPlan()) == null) ? null : firstPlan.getFirstAmount();
                                    amountText = g0.d(firstAmount);
                                }
                            } else {
                                amountText = "";
                            }
                            break;
                        case 63887797:
                            if (planType.equals("CALLS")) {
                                BreakdownItems breakdownItems = graphData.getBreakdown();
                                BreakdownAmounts plan;
                                BigDecimal firstAmount = (breakdownItems == null || (plan = breakdownItems.getPlan()) == null) ? null : plan.getFirstAmount();
                                // Amounts are in seconds, shown as whole minutes
                                Object usedMinutes;
                                // Seconds are truncated to whole minutes, so 150 gives 2. A
                                // missing breakdown, plan or amount leaves the used part empty
                                // rather than failing.
                                if (firstAmount == null || (usedMinutes = firstAmount.divide(new BigDecimal(60), 0, RoundingMode.DOWN)) == null) {
                                    usedMinutes = "";
                                }
                                String usedText = usedMinutes.toString();
                                BreakdownItems totalItems = graphData.getBreakdown();
                                BreakdownAmounts totalPlan;
                                BigDecimal secondAmount = (totalItems == null || (totalPlan = totalItems.getPlan()) == null) ? null : totalPlan.getSecondAmount();
                                String totalText;
                                if (secondAmount != null) {
                                    BigDecimal totalAmount = totalItems.getPlan().getSecondAmount();
                                    Object totalMinutes;
                                    if (totalAmount == null || (totalMinutes = totalAmount.divide(new BigDecimal(60), 0, RoundingMode.DOWN)) == null) {
                                        totalMinutes = "";
                                    }
                                    // The total segment joins / with the total minutes; 600
                                    // seconds gives the pieces / and 10.
                                    totalText = TwoValueJoin.join("/", totalMinutes.toString());
                                } else {
                                    totalText = "";
                                }
                                // Final order is used minutes, total segment, localized minutes
                                // label, as in BreakdownAdapter's CALLS text.
                                amountText = ThreeValueJoin.join(usedText, totalText, App.getLocalization().getString("general.cals.minutes"));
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
                // Written into whichever label the disabled check left visible: the gray status
                // label or the red amount label.
                if (g0.b(graphData.isDisabled(), Boolean.TRUE)) {
                    progressDetailBinding.statusText.setText(amountText);
                } else {
                    progressDetailBinding.dateText.setText(amountText);
                }
                BreakdownItems breakdownItems = graphData.getBreakdown();
                BreakdownAmounts usedPlan;
                // Amounts are read again, null-safely, outside the type switch, so the percentage
                // step runs for every plan that is not unlimited, including unrecognised types.
                BigDecimal firstAmount = (breakdownItems == null || (usedPlan = breakdownItems.getPlan()) == null) ? null : usedPlan.getFirstAmount();
                BreakdownAmounts totalPlan;
                BigDecimal secondAmount = (breakdownItems == null || (totalPlan = breakdownItems.getPlan()) == null) ? null : totalPlan.getSecondAmount();
                Integer percentage = g0.q(firstAmount, secondAmount);
                if (percentage != null) {
                    int intValue = percentage.intValue();
                    BreakdownItems currentItems = graphData.getBreakdown();
                    BreakdownAmounts currentPlan;
                    BigDecimal currentTotal = (currentItems == null || (currentPlan = currentItems.getPlan()) == null) ? null : currentPlan.getSecondAmount();
                    // The percentage text is written only when the current total is not a zero
                    // BigDecimal. Both texts get it, so either visible variant shows it.
                    if (!g0.b(currentTotal, new BigDecimal(0))) {
                        String percentageText = androidx.camera.core.impl.utils.e.a("", intValue, "");
                        progressDetailBinding.codeText.setText(percentageText);
                        progressDetailBinding.noteText.setText(percentageText);
                    }
                }
                if (!g0.b(graphData.isDisabled(), Boolean.TRUE)) {
                    // Disabled plans leave the hidden red bar alone. A missing percentage resets
                    // it to 0, so a recycled holder does not keep an older fill.
                    progressDetailBinding.progressTwo.setProgress(percentage != null ? percentage.intValue() : 0);
                }
            }
            // The nested list is handled after the header for every plan, unlimited or not.
            RecyclerView recyclerView = this.binding.itemList;
            BreakdownItems breakdownItems = graphData.getBreakdown();
            List<BreakdownAmounts> list = breakdownItems != null ? breakdownItems.getAddons() : null;
            if (!(list == null || list.isEmpty())) {
                noAddons = false;
            }
            // With no add-ons the list is hidden and bind returns before any adapter is created,
            // so the RecyclerView keeps any earlier adapter but stays hidden.
            if (noAddons) {
                g0.j(recyclerView, "this");
                viewUtils.gone(recyclerView);
                return;
            }
            g0.j(recyclerView, "this");
            viewUtils.visible(recyclerView);
            String adapterType = graphData.getType();
            // A new BreakdownAdapter is built on every bind with this plan's type, so add-on rows
            // format their amounts by the parent plan's type. A null type becomes an empty string,
            // which keeps hashCode off null and leaves limited add-on amounts empty.
            BreakdownAdapter breakdownAdapter = new BreakdownAdapter(adapterType != null ? adapterType : "");
            BreakdownItems addonItems = graphData.getBreakdown();
            breakdownAdapter.submitList(addonItems != null ? addonItems.getAddons() : null);
            recyclerView.setAdapter(breakdownAdapter);
        }
    }
}
