/*
 * Binds a plan's add-on usage rows into item_products_plan_detailed views, for a list adapter
 * whose plan type is fixed when it is built. createViewHolder inflates the data-binding layout and
 * wraps it in BreakdownViewHolder. bind first resets the recycled views. It then switches between
 * an active layout (title, green amount label, progressOne bar) and a disabled gray layout
 * (subtitle, status label, a progressThree bar drawn full). Last it fills in the amount text. That
 * text is either a translated unlimited label or a string built from the first and second amounts,
 * formatted by plan type: calls in whole minutes, data through format helpers, SMS as raw numbers
 * with a localized suffix.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import om.vodafone.mva.ui.common.utils.ThreeValueJoin;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ProgressDetailBinding;
import om.vodafone.mva.domain.entity.BreakdownAmounts;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.dashboard.pullreveal.ItemDiffCallback;
import om.vodafone.mva.ui.common.utils.TwoValueJoin;

/**
 * One layout serves every row; createViewHolder does not read viewType.
 */
public final class BreakdownAdapter extends BaseListAdapter<BreakdownAmounts> {
    /**
     * Plan type shared by all rows. bind calls hashCode on it, so it must not be null. Any value
     * other than CALLS, DATA or SMS leaves the amount text empty for limited rows.
     */
    public final String type;

    public BreakdownAdapter(String type) {
        super(new ItemDiffCallback(3));
        this.type = type;
    }

    @Override // om.vodafone.mva.ui.base.BaseListAdapter
    public BaseListAdapter.BaseViewHolder<BreakdownAmounts> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        int sentinel = ProgressDetailBinding.sentinel;
        // Inflated with attachToRoot false so the RecyclerView can attach the row itself. The cast
        // relies on the layout's generated binding being ProgressDetailBinding.
        ProgressDetailBinding progressDetailBinding = (ProgressDetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_products_plan_detailed, viewGroup, false);
        g0.j(progressDetailBinding, "inflate(inflater, parent, false)");
        return new BreakdownViewHolder(progressDetailBinding);
    }

    public final class BreakdownViewHolder extends BaseListAdapter.BaseViewHolder {
        /**
         * Kept so bind can reach the typed views directly.
         */
        public final ProgressDetailBinding binding;

        public BreakdownViewHolder(ProgressDetailBinding progressDetailBinding) {
            super(progressDetailBinding);
            this.binding = progressDetailBinding;
        }

        @Override // om.vodafone.mva.ui.base.BaseListAdapter.BaseViewHolder
        public void bind(Object o) {
            // The cast relies on the adapter holding only BreakdownAmounts, as its type parameter
            // declares.
            BreakdownAmounts breakdownAmounts = (BreakdownAmounts) o;
            g0.k(breakdownAmounts, "item");
            ProgressDetailBinding progressDetailBinding = this.binding;
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            // Holders are recycled, so the overlay, the red amount label and the red bar are
            // hidden on every bind, whatever the item.
            View view = progressDetailBinding.overlayView;
            g0.j(view, "");
            viewUtils.invisible(view);
            TextView amountRedLabel = progressDetailBinding.dateText;
            g0.j(amountRedLabel, "lblAmountRed");
            viewUtils.gone(amountRedLabel);
            ProgressBar progressRed = progressDetailBinding.progressTwo;
            g0.j(progressRed, "pbProgressRed");
            viewUtils.gone(progressRed);
            // Cleared because the percentage is written later only when one exists and the total
            // is non-zero. Without this reset a recycled row could show a stale figure.
            progressDetailBinding.codeText.setText("");
            progressDetailBinding.noteText.setText("");
            // Disabled rows swap to the gray variants: gray title, gray amount label, a full
            // progressThree bar and the gray percentage text. The green label and bar are hidden.
            if (g0.b(breakdownAmounts.isDisabled(), Boolean.TRUE)) {
                TextView titleLabel = progressDetailBinding.titleText;
                g0.j(titleLabel, "lblPlanTypeTitle");
                viewUtils.gone(titleLabel);
                TextView titleGrayLabel = progressDetailBinding.subtitleText;
                g0.j(titleGrayLabel, "lblPlanTypeTitleGray");
                viewUtils.visible(titleGrayLabel);
                TextView titleGrayText = progressDetailBinding.subtitleText;
                g0.j(titleGrayText, "lblPlanTypeTitleGray");
                String title = breakdownAmounts.getTitle();
                viewUtils.setTranslatedText(titleGrayText, title != null ? title : "");
                TextView amountGreenLabel = progressDetailBinding.amountText;
                g0.j(amountGreenLabel, "lblAmountGreen");
                viewUtils.gone(amountGreenLabel);
                ProgressBar progressGreen = progressDetailBinding.progressOne;
                g0.j(progressGreen, "pbProgressGreen");
                viewUtils.gone(progressGreen);
                TextView amountGrayLabel = progressDetailBinding.statusText;
                g0.j(amountGrayLabel, "lblAmountGray");
                viewUtils.visible(amountGrayLabel);
                // Max and progress are both 100, so the gray bar always draws full regardless of
                // the amounts.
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
                String title = breakdownAmounts.getTitle();
                viewUtils.setTranslatedText(titleText, title != null ? title : "");
                TextView titleGrayLabel = progressDetailBinding.subtitleText;
                g0.j(titleGrayLabel, "lblPlanTypeTitleGray");
                viewUtils.gone(titleGrayLabel);
                TextView amountGreenLabel = progressDetailBinding.amountText;
                g0.j(amountGreenLabel, "lblAmountGreen");
                viewUtils.visible(amountGreenLabel);
                ProgressBar progressGreen = progressDetailBinding.progressOne;
                g0.j(progressGreen, "pbProgressGreen");
                viewUtils.visible(progressGreen);
                // A max of 100 makes the later setProgress value a percentage, e.g. 45 fills 45%
                // of the bar.
                progressDetailBinding.progressOne.setMax(100);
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
            // Unlimited rows skip all amount and percentage work. Only the enabled variant fills
            // the green bar, since the disabled one already shows progressThree full.
            if (g0.b(breakdownAmounts.getUnlimited(), Boolean.TRUE)) {
                if (g0.b(breakdownAmounts.isDisabled(), Boolean.TRUE)) {
                    TextView amountGrayLabel = progressDetailBinding.statusText;
                    g0.j(amountGrayLabel, "lblAmountGray");
                    viewUtils.setTranslatedText(amountGrayLabel, "myproduct.addon.unlimited");
                } else {
                    TextView amountGreenLabel = progressDetailBinding.amountText;
                    g0.j(amountGreenLabel, "lblAmountGreen");
                    viewUtils.setTranslatedText(amountGreenLabel, "myproduct.addon.unlimited");
                    progressDetailBinding.progressOne.setProgress(100);
                }
            } else {
                String planType = BreakdownAdapter.this.type;
                String amountText = "";
                // The hash value only narrows the candidates. Each branch still calls equals on a
                // literal, so only exactly CALLS, DATA or SMS produce text.
                int hashCode = planType.hashCode();
                if (hashCode != 82233) {
                    if (hashCode != 2090922) {
                        if (hashCode == 63887797 && planType.equals("CALLS")) {
                            // Amounts are in seconds, shown as whole minutes
                            BigDecimal firstAmount = breakdownAmounts.getFirstAmount();
                            Object usedMinutes;
                            // Whole-minute truncation: a first amount of 150 gives 2, and 59 gives
                            // 0. A null first amount leaves the used part empty.
                            if (firstAmount == null || (usedMinutes = firstAmount.divide(new BigDecimal(60), 0, RoundingMode.DOWN)) == null) {
                                usedMinutes = "";
                            }
                            String usedText = usedMinutes.toString();
                            BigDecimal secondAmount = breakdownAmounts.getSecondAmount();
                            // With no second amount no total segment is added, leaving only used
                            // minutes and the label.
                            if (secondAmount != null) {
                                Object totalMinutes = "";
                                BigDecimal totalAmount = secondAmount.divide(new BigDecimal(60), 0, RoundingMode.DOWN);
                                if (totalAmount != null) {
                                    totalMinutes = totalAmount;
                                }
                                amountText = TwoValueJoin.join("/", totalMinutes.toString());
                            }
                            App appRef = App.instance;
                            // Parts are passed in the order used minutes, total segment, localized
                            // minutes label. For 150 and 600 seconds they are 2, the join of / and
                            // 10, and the label.
                            amountText = ThreeValueJoin.join(usedText, amountText, App.getLocalization().getString("general.cals.minutes"));
                        }
                    } else if (planType.equals("DATA")) {
                        // With a total present the text is first amount, /, total. The first
                        // amount goes through one of two formatters, chosen by comparing the
                        // converted first and second amounts.
                        if (breakdownAmounts.getSecondAmount() != null) {
                            amountText = ThreeValueJoin.join(!g0.b(g0.f(breakdownAmounts.getFirstAmount()), g0.f(breakdownAmounts.getSecondAmount())) ? g0.d(breakdownAmounts.getFirstAmount()) : g0.c(breakdownAmounts.getFirstAmount()), "/",
                                    g0.d(breakdownAmounts.getSecondAmount()));
                        } else {
                            // Only the first amount is formatted when no total exists.
                            amountText = g0.d(breakdownAmounts.getFirstAmount());
                        }
                    }
                } else if (planType.equals("SMS")) {
                    BigDecimal firstAmount = breakdownAmounts.getFirstAmount();
                    BigDecimal secondAmount = breakdownAmounts.getSecondAmount();
                    if (secondAmount != null) {
                        // BigDecimal toString is used directly, so scale is kept: a total of
                        // 100.00 shows as /100.00. PlanAdapter instead rounds its SMS amounts to
                        // whole numbers.
                        amountText = "/" + secondAmount;
                    }
                    App appRef = App.instance;
                    String smsLabel = App.getLocalization().getString("general.sms.sms");
                    // For 30 and 100 this gives 30/100 followed by the localized SMS label.
                    amountText = firstAmount + amountText + smsLabel;
                }
                // The text goes to whichever amount label the disabled check made visible above.
                if (g0.b(breakdownAmounts.isDisabled(), Boolean.TRUE)) {
                    progressDetailBinding.statusText.setText(amountText);
                } else {
                    progressDetailBinding.amountText.setText(amountText);
                }
                // The same Integer feeds both percentage texts and the green bar, whose max was
                // set to 100.
                Integer percentage = g0.q(breakdownAmounts.getFirstAmount(), breakdownAmounts.getSecondAmount());
                if (percentage != null) {
                    int intValue = percentage.intValue();
                    // Percentage text is written only when the total is not a zero BigDecimal.
                    // Both the normal and the gray text get it, so whichever variant is visible
                    // shows it.
                    if (!g0.b(breakdownAmounts.getSecondAmount(), new BigDecimal(0))) {
                        String percentageText = androidx.camera.core.impl.utils.e.a("", intValue, "");
                        progressDetailBinding.codeText.setText(percentageText);
                        progressDetailBinding.noteText.setText(percentageText);
                    }
                }
                if (!g0.b(breakdownAmounts.isDisabled(), Boolean.TRUE)) {
                    // Disabled rows leave the hidden progressOne alone. A missing percentage
                    // empties the green bar.
                    progressDetailBinding.progressOne.setProgress(percentage != null ? percentage.intValue() : 0);
                }
            }
        }
    }
}
