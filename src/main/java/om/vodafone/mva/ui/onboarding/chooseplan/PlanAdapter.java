/*
 * Renders the plans offered for choosing, where each item is either an ordinary plan card or a
 * "show more" card, picked by isShowMore(). For a show-more item, bind hides the plan body and
 * every recommendation decoration, shows the footer with localized text and makes the header
 * clickable through DashboardClickHandler. For an ordinary plan it shows the body, sets the
 * recommended decorations according to the current language and hands the remaining fields to
 * PlanUtils.bindPlan with an ApplyPlanAction callback. It then enables the continue button through
 * updateContinueButton and wires that button through ActionClickListener. The listeners receive
 * the adapter and the item, not the callback field directly.
 */
package om.vodafone.mva.ui.onboarding.chooseplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.LargeFormBinding;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.common.utils.PlanUtils;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.dashboard.DashboardClickHandler;
import om.vodafone.mva.ui.dashboard.NoOpClickHandler;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.ItemDiffCallback;
import om.vodafone.mva.ui.dashboard.bills.paybill.ActionClickListener;

public final class PlanAdapter extends BaseListAdapter<Plan> {
    /**
     * This is stored once from the constructor. The click handlers built in bind are given the
     * adapter and the item.
     */
    public final Function1<Plan, Unit> onPlanClick;

    public PlanAdapter(Function1<? super Plan, Unit> onPlanClick) {
        super(new ItemDiffCallback(3));
        // The wildcard type is narrowed with an unchecked cast. A function that accepts a
        // supertype of Plan can still be called with a Plan.
        this.onPlanClick = (Function1<Plan, Unit>) onPlanClick;
    }

    /**
     * Enables the button when the plan has no bundles (a null or empty list) or when a contract is
     * already selected. For example, a plan with two bundles and no contract gets a disabled
     * button until a contract is set. The adapter argument is only checked for null.
     */
    public static final void updateContinueButton(PlanAdapter adapter, LargeFormBinding binding, Plan plan) {
        Objects.requireNonNull(adapter);
        binding.actionButton.setEnabled((plan.getBundles() == null || plan.getBundles().isEmpty()) || plan.getContractSelected() != null);
    }

    @Override
    public BaseViewHolder<Plan> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        LargeFormBinding binding = LargeFormBinding.inflate(inflater, parent, false, null);
        g0.j(binding, "inflate(\n               …      false\n            )");
        return new PlanViewHolder(binding);
    }

    public final class PlanViewHolder extends BaseViewHolder {
        public static final int viewType = 0;
        public final LargeFormBinding binding;

        public PlanViewHolder(LargeFormBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Object header) {
            Plan item = (Plan) header;
            g0.k(item, "item");
            LargeFormBinding binding = this.binding;
            final PlanAdapter this$0 = PlanAdapter.this;
            // In the show-more branch, every view the normal branch may turn on is hidden
            // explicitly. Holders are recycled, so a card that last showed a recommended plan
            // would otherwise keep its badges.
            if (item.isShowMore()) {
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                ConstraintLayout layMainAreaNormal = binding.layoutBody;
                g0.j(layMainAreaNormal, "layMainAreaNormal");
                viewUtils.hide(layMainAreaNormal);
                ConstraintLayout layMainAreaShowMore = binding.layoutFooter;
                g0.j(layMainAreaShowMore, "layMainAreaShowMore");
                viewUtils.show(layMainAreaShowMore);
                TextView lblRecommended = binding.labelEight;
                g0.j(lblRecommended, "lblRecommended");
                viewUtils.hide(lblRecommended);
                TextView lblPromoText = binding.labelSeven;
                g0.j(lblPromoText, "lblPromoText");
                viewUtils.hide(lblPromoText);
                View vStrokeRecommended = binding.viewBadge;
                g0.j(vStrokeRecommended, "vStrokeRecommended");
                viewUtils.hide(vStrokeRecommended);
                View vStrokeRecommendedAr = binding.viewOverlay;
                g0.j(vStrokeRecommendedAr, "vStrokeRecommendedAr");
                viewUtils.hide(vStrokeRecommendedAr);
                View vHelper = binding.dividerMiddle;
                g0.j(vHelper, "vHelper");
                viewUtils.hide(vHelper);
                TextView lblRecommendedManagePlan = binding.labelNine;
                g0.j(lblRecommendedManagePlan, "lblRecommendedManagePlan");
                viewUtils.hide(lblRecommendedManagePlan);
                View vStrokeRecommendedManagePlan = binding.viewBackdrop;
                g0.j(vStrokeRecommendedManagePlan, "vStrokeRecommendedManagePlan");
                viewUtils.hide(vStrokeRecommendedManagePlan);
                View vStrokeRecommendedManagePlanAr = binding.viewAccent;
                g0.j(vStrokeRecommendedManagePlanAr, "vStrokeRecommendedManagePlanAr");
                viewUtils.hide(vStrokeRecommendedManagePlanAr);
                View vWhiteSpace = binding.viewShadow;
                g0.j(vWhiteSpace, "vWhiteSpace");
                viewUtils.hide(vWhiteSpace);
                TextView lblShowMore = binding.labelEleven;
                g0.j(lblShowMore, "lblShowMore");
                viewUtils.setLocalizedText(lblShowMore, "onboarding.plans.show_more");
                // Only the header is clickable in this mode. The return skips all plan binding,
                // including the continue button setup.
                binding.layoutHeader.setOnClickListener(new DashboardClickHandler(this$0, item, 5));
                return;
            }
            ViewUtils viewUtils2 = ViewUtils.INSTANCE;
            ConstraintLayout layMainAreaNormal2 = binding.layoutBody;
            g0.j(layMainAreaNormal2, "layMainAreaNormal");
            viewUtils2.show(layMainAreaNormal2);
            ConstraintLayout layMainAreaShowMore2 = binding.layoutFooter;
            g0.j(layMainAreaShowMore2, "layMainAreaShowMore");
            viewUtils2.hide(layMainAreaShowMore2);
            TextView lblRecommended2 = binding.labelEight;
            g0.j(lblRecommended2, "lblRecommended");
            // The label text is set unconditionally and then shown only when the recommended test
            // on the next lines holds.
            viewUtils2.setLocalizedText(lblRecommended2, "onboarding.plans.recommended");
            TextView lblRecommended3 = binding.labelEight;
            g0.j(lblRecommended3, "lblRecommended");
            viewUtils2.setVisible(lblRecommended3, g0.b(item.getRecommended(), Boolean.TRUE));
            TextView lblPromoText2 = binding.labelSeven;
            g0.j(lblPromoText2, "lblPromoText");
            viewUtils2.setVisible(lblPromoText2, g0.b(item.getRecommended(), Boolean.TRUE));
            View vStrokeRecommended2 = binding.viewBadge;
            g0.j(vStrokeRecommended2, "vStrokeRecommended");
            // At most one of the two stroke views shows for a recommended plan: viewBadge when the
            // language is not Language.AR, and viewOverlay when it is. The language is read at
            // bind time, so rows already bound keep their stroke until they are rebound.
            viewUtils2.setVisible(vStrokeRecommended2, g0.b(item.getRecommended(), Boolean.TRUE) && App.appSettings.settings.language != Language.AR);
            View vStrokeRecommendedAr2 = binding.viewOverlay;
            g0.j(vStrokeRecommendedAr2, "vStrokeRecommendedAr");
            viewUtils2.setVisible(vStrokeRecommendedAr2, g0.b(item.getRecommended(), Boolean.TRUE) && App.appSettings.settings.language == Language.AR);
            View vHelper2 = binding.dividerMiddle;
            g0.j(vHelper2, "vHelper");
            // dividerMiddle is the inverse of the recommended decorations and shows only when that
            // test fails.
            viewUtils2.setVisible(vHelper2, !g0.b(item.getRecommended(), Boolean.TRUE));
            TextView lblRecommendedManagePlan2 = binding.labelNine;
            g0.j(lblRecommendedManagePlan2, "lblRecommendedManagePlan");
            // The manage-plan decorations are hidden in both branches, so this adapter never shows
            // them.
            viewUtils2.hide(lblRecommendedManagePlan2);
            View vStrokeRecommendedManagePlan2 = binding.viewBackdrop;
            g0.j(vStrokeRecommendedManagePlan2, "vStrokeRecommendedManagePlan");
            viewUtils2.hide(vStrokeRecommendedManagePlan2);
            View vStrokeRecommendedManagePlanAr2 = binding.viewAccent;
            g0.j(vStrokeRecommendedManagePlanAr2, "vStrokeRecommendedManagePlanAr");
            viewUtils2.hide(vStrokeRecommendedManagePlanAr2);
            View vWhiteSpace2 = binding.viewShadow;
            g0.j(vWhiteSpace2, "vWhiteSpace");
            viewUtils2.hide(vWhiteSpace2);
            // The promo text is set only for recommended plans. For any other plan the view was
            // hidden above, so stale text from a recycled holder stays out of sight.
            if (g0.b(item.getRecommended(), Boolean.TRUE)) {
                TextView lblPromoText3 = binding.labelSeven;
                g0.j(lblPromoText3, "lblPromoText");
                viewUtils2.setLocalizedText(lblPromoText3, "onboarding.plans.costumers_plan");
            }
            TextView textView = binding.cardSection.listText;
            g0.j(textView, "this.layAddonsIncluded.lblTitle");
            viewUtils2.setLocalizedText(textView, "onboarding.plans.included_addons");
            // bindPlan fills the plan details. ApplyPlanAction is given the adapter, this holder
            // and the item.
            PlanUtils.INSTANCE.bindPlan(binding, item, new ApplyPlanAction(this$0, this, item));
            // This runs after bindPlan and reads this.binding, the same binding as the local. The
            // button state therefore reflects the item's bundles and contract at this bind.
            PlanAdapter.updateContinueButton(this$0, this.binding, item);
            Button button = binding.actionButton;
            g0.j(button, "btnContinue");
            viewUtils2.setLocalizedText(button, "onboarding.plans.continue_button");
            binding.actionButton.setOnClickListener(new ActionClickListener(this$0, item, 7));
            // A shared handler replaces any DashboardClickHandler that a holder recycled from a
            // show-more card left on the header.
            binding.layoutHeader.setOnClickListener(NoOpClickHandler.CHOOSE_PLAN_ITEM);
        }
    }
}
