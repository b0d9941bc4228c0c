/*
 * Fills each row of a plan list in one of two modes chosen by plan.isShowMore(): a full card or a
 * collapsed show-more bar. In the full card, a plan whose relation is "CURRENT" gets the
 * your-current-plan label, a stroke that depends on language and a highlighted continue button. If
 * it is not current but is recommended, it gets a recommended label and stroke instead. Texts come
 * from localization keys, and the app's activation flag decides between activate and change keys.
 * Row taps go to listener objects built from this adapter and the plan, and updateContinueButton
 * sets whether continue is enabled from the plan's bundles.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.LargeFormBinding;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.ui.autopaymentsfags.ItemDiffCallback;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.common.utils.AutoTopUpClickListener;
import om.vodafone.mva.ui.common.utils.CompositeClickListener;
import om.vodafone.mva.ui.common.utils.PlanUtils;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.ItemClickListener;

/**
 * {@link PlanListAdapter} is responsible for displaying available plans.
 */
public final class PlanListAdapter extends BaseListAdapter<Plan> {
    /**
     * The caller's selection callback. The cast in the constructor holds because a function that
     * accepts any supertype of Plan also accepts a Plan.
     */
    public final Function1<Plan, Unit> onPlanSelected;

    // For plans offering bundles, continue is enabled only once a bundle is selected.
    public static final void updateContinueButton(PlanListAdapter planListAdapter, Button button, Plan plan) {
        // Throws NullPointerException when the adapter argument is null.
        Objects.requireNonNull(planListAdapter);
        // Example: a plan with two bundles and no selected contract disables the button, and once
        // getContractSelected() returns non-null it is enabled. bind calls this on every full-card
        // bind, so the button reflects the plan as it was at that bind.
        Collection<?> collection = plan.getBundles();
        // Null or empty bundles enable the button; plans with bundles need a selection.
        button.setEnabled(collection == null || collection.isEmpty() || plan.getContractSelected() != null);
    }

    public PlanListAdapter(Function1<? super Plan, Unit> selectClick) {
        super(new ItemDiffCallback(5));
        onPlanSelected = (Function1<Plan, Unit>) selectClick;
    }

    @Override
    public final BaseViewHolder<Plan> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        // Inflated unattached because the RecyclerView adds the row view itself.
        LargeFormBinding binding = LargeFormBinding.inflate(layoutInflater, viewGroup, false);
        g0.j(binding, "inflate(\n               \u2026      false\n            )");
        return new PlanViewHolder(binding);
    }

    /**
     * Represent holder for displaying plan item.
     */
    public final class PlanViewHolder extends BaseViewHolder<Plan> {
        /**
         * OptionClickListener reads this in its action-0 branch.
         */
        public static final int DEFAULT_INDEX = 0;
        public final LargeFormBinding binding;

        public PlanViewHolder(LargeFormBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public final void bind(final Plan plan) {
            g0.k(plan, "item");
            final LargeFormBinding binding = this.binding;
            final PlanListAdapter planListAdapter = PlanListAdapter.this;

            // i later serves as the Arabic-language flag in the current-plan branch, and it is set
            // to 1 only there and only for Arabic.
            int i = 0;
            // Each branch shows its own area and hides the other's. A recycled holder needs this,
            // since it may last have been bound in the other mode.
            if (!plan.isShowMore()) {
                ConstraintLayout constraintLayout = binding.layoutBody;
                g0.j(constraintLayout, "layMainAreaNormal");
                ViewUtils instance = ViewUtils.INSTANCE;
                instance.show(constraintLayout);
                ConstraintLayout constraintLayout2 = binding.layoutFooter;
                g0.j(constraintLayout2, "layMainAreaShowMore");
                instance.hide(constraintLayout2);
                // The promo label is hidden in both modes.
                String str = "lblPromoText";
                TextView textView = binding.labelSeven;
                g0.j(textView, str);
                instance.hide(textView);
                View view = binding.viewShadow;
                g0.j(view, "vWhiteSpace");
                // The white spacer shows only for the current plan or a recommended one, which are
                // the rows that also get a label above the card.
                instance.setVisible(view, g0.b(plan.getRelation(), "CURRENT") || g0.b(plan.getRecommended(), Boolean.TRUE));
                Button button = binding.actionButton;
                g0.j(button, "btnContinue");
                instance.show(button);
                // A reused holder drops the badges, strokes and highlight of the plan it showed before.
                ViewUtils.hide(binding.labelEight, binding.labelNine, binding.viewBadge, binding.viewOverlay, binding.viewBackdrop, binding.viewAccent);
                // Cleared so the button does not keep a selected state from the row the holder
                // showed before.
                button.setSelected(false);
                // The current-plan check comes first. A plan that is both current and recommended
                // therefore shows only the current-plan label and stroke.
                if (g0.b(plan.getRelation(), "CURRENT")) {
                    TextView textView2 = binding.labelNine;
                    g0.j(textView2, "lblRecommendedManagePlan");
                    ViewUtils instance3 = ViewUtils.INSTANCE;
                    instance3.show(textView2);
                    TextView textView3 = binding.labelNine;
                    g0.j(textView3, "lblRecommendedManagePlan");
                    instance3.setTextByKey(textView3, "myproduct.change.list.your_current_plan");
                    if (App.store.settings.language == Language.AR) {
                        i = 1;
                    }
                    // Exactly one of the two strokes is shown: viewAccent for Arabic and
                    // viewBackdrop for any other language.
                    if (i != 0) {
                        View view2 = binding.viewAccent;
                        g0.j(view2, "vStrokeRecommendedManagePlanAr");
                        instance3.show(view2);
                        View view3 = binding.viewBackdrop;
                        g0.j(view3, "vStrokeRecommendedManagePlan");
                        instance3.hide(view3);
                    } else {
                        View view4 = binding.viewBackdrop;
                        g0.j(view4, "vStrokeRecommendedManagePlan");
                        instance3.show(view4);
                        View view5 = binding.viewAccent;
                        g0.j(view5, "vStrokeRecommendedManagePlanAr");
                        instance3.hide(view5);
                    }
                    Button button2 = binding.actionButton;
                    g0.j(button2, "btnContinue");
                    instance3.highlight(button2);
                } else if (g0.b(plan.getRecommended(), Boolean.TRUE)) {
                    TextView textView4 = binding.labelEight;
                    g0.j(textView4, "lblRecommended");
                    ViewUtils instance4 = ViewUtils.INSTANCE;
                    instance4.show(textView4);
                    // The activation flow uses activate-prefixed keys and every other flow uses
                    // change-prefixed keys; the same split picks the show-details and continue
                    // texts below.
                    if (g0.b(App.store.flowState.isActivation, Boolean.TRUE)) {
                        TextView textView5 = binding.labelEight;
                        g0.j(textView5, "lblRecommended");
                        instance4.setTextByKey(textView5, "myproduct.activate.list.recommended_plan");
                    } else {
                        TextView textView6 = binding.labelEight;
                        g0.j(textView6, "lblRecommended");
                        instance4.setTextByKey(textView6, "myproduct.change.list.recommended_plan");
                    }
                    View view6 = binding.viewBadge;
                    g0.j(view6, "vStrokeRecommended");
                    // This branch already requires recommended to be TRUE, so the two strokes
                    // depend only on language: viewBadge for non-Arabic and viewOverlay for
                    // Arabic.
                    instance4.setVisible(view6, g0.b(plan.getRecommended(), Boolean.TRUE) && App.store.settings.language != Language.AR);
                    View view7 = binding.viewOverlay;
                    g0.j(view7, "vStrokeRecommendedAr");
                    instance4.setVisible(view7, g0.b(plan.getRecommended(), Boolean.TRUE) && App.store.settings.language == Language.AR);
                }
                View view8 = binding.dividerMiddle;
                g0.j(view8, "vHelper");
                ViewUtils instance5 = ViewUtils.INSTANCE;
                instance5.show(view8);
                TextView textView7 = binding.labelTen;
                g0.j(textView7, "lblShowHideMoreDetails");
                instance5.show(textView7);
                if (g0.b(App.store.flowState.isActivation, Boolean.TRUE)) {
                    TextView textView8 = binding.labelTen;
                    g0.j(textView8, "lblShowHideMoreDetails");
                    instance5.setTextByKey(textView8, "myproduct.activate.list.show");
                } else {
                    TextView textView9 = binding.labelTen;
                    g0.j(textView9, "lblShowHideMoreDetails");
                    instance5.setTextByKey(textView9, "myproduct.change.list.show");
                }
                View view9 = binding.dividerTop;
                g0.j(view9, "lnItemPlan3");
                instance5.show(view9);
                binding.labelTen.setOnClickListener(new CompositeClickListener(planListAdapter, plan, binding, 1));
                // The features list is hidden on every full-card bind, so a row always starts with
                // its details collapsed until the show/hide label's listener runs.
                RecyclerView recyclerView = binding.listItems;
                g0.j(recyclerView, "rvPlanFeatures");
                instance5.hide(recyclerView);
                // The current plan's continue text is not set here; only other plans get the
                // activate or change continue key.
                if (!g0.b(plan.getRelation(), "CURRENT")) {
                    Button button3 = binding.actionButton;
                    g0.j(button3, "btnContinue");
                    instance5.setTextByKey(button3, g0.b(App.store.flowState.isActivation, Boolean.TRUE) ? "myproduct.activate.list.button_continue" : "myproduct.change.list.button_continue");
                }
                Button button4 = binding.actionButton;
                g0.j(button4, "btnContinue");
                // Runs on every bind so that whether continue is enabled follows this plan's
                // bundles and selected contract, not those of a previous row.
                PlanListAdapter.updateContinueButton(planListAdapter, button4, plan);
                binding.actionButton.setOnClickListener(new ItemClickListener(planListAdapter, plan, 3));
                TextView titleLabel = binding.cardSection.listText;
                g0.j(titleLabel, "this.layAddonsIncluded.lblTitle");
                instance5.setTextByKey(titleLabel, "myproduct.change.list.included_addons");
                // plan data binding
                PlanUtils.INSTANCE.bindPlan(binding, plan, new BindPlanCallback(planListAdapter, binding, plan));

                // Hidden after bindPlan, so the included-addons content ends up hidden whatever
                // bindPlan did to it; this depends on coming after that call.
                ConstraintLayout constraintLayout3 = binding.cardSection.listContent;
                g0.j(constraintLayout3, "layAddonsIncluded.layContent");
                instance5.hide(constraintLayout3);
                // Gives the header a listener with no effect. This replaces the show-more listener
                // that a recycled holder may still carry from collapsed mode.
                binding.layoutHeader.setOnClickListener(OptionClickListener.NO_ACTION);
            } else {
                // Collapsed mode hides every badge, stroke, label and spacer that the full card
                // can show, and shows the footer area with the show-more text.
                ConstraintLayout constraintLayout4 = binding.layoutBody;
                g0.j(constraintLayout4, "layMainAreaNormal");
                ViewUtils.instance.hide(constraintLayout4);
                ConstraintLayout constraintLayout5 = binding.layoutFooter;
                g0.j(constraintLayout5, "layMainAreaShowMore");
                ViewUtils instance6 = ViewUtils.INSTANCE;
                instance6.show(constraintLayout5);
                TextView textView12 = binding.labelEight;
                g0.j(textView12, "lblRecommended");
                instance6.hide(textView12);
                TextView textView13 = binding.labelSeven;
                g0.j(textView13, "lblPromoText");
                instance6.hide(textView13);
                View view10 = binding.viewBadge;
                g0.j(view10, "vStrokeRecommended");
                instance6.hide(view10);
                View view11 = binding.viewOverlay;
                g0.j(view11, "vStrokeRecommendedAr");
                instance6.hide(view11);
                View view12 = binding.dividerMiddle;
                g0.j(view12, "vHelper");
                instance6.hide(view12);
                TextView textView14 = binding.labelNine;
                g0.j(textView14, "lblRecommendedManagePlan");
                instance6.hide(textView14);
                View view13 = binding.viewBackdrop;
                g0.j(view13, "vStrokeRecommendedManagePlan");
                instance6.hide(view13);
                View view14 = binding.viewAccent;
                g0.j(view14, "vStrokeRecommendedManagePlanAr");
                instance6.hide(view14);
                View view15 = binding.viewShadow;
                g0.j(view15, "vWhiteSpace");
                instance6.hide(view15);
                TextView textView15 = binding.labelEleven;
                g0.j(textView15, "lblShowMore");
                instance6.setTextByKey(textView15, "onboarding.plans.show_more");
                // Each collapsed bind replaces the NO_ACTION listener that full-card mode puts on
                // the header.
                binding.layoutHeader.setOnClickListener(new AutoTopUpClickListener(planListAdapter, plan, 4));
            }
        }
    }
}
