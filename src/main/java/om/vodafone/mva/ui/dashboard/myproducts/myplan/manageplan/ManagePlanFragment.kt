/*
 * Shows the selected plan from App.appSettings.planState with buttons to change, resubscribe or
 * cancel it, and drives the order calls behind them through ManagePlanViewModel. onActivityCreated
 * leaves early when the visibility or plan state asks for it, and otherwise attaches observers and
 * click listeners. onResume rebuilds the plan content every time the screen comes back, so edits
 * to the selected plan made elsewhere show up. The use case named in useCaseState steers the flow:
 * loading offered plans leads to a change-plan order, and a finished order leads to the
 * resubscribe or plan-options screen depending on resubscribeMode and the order's steps.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ButtonsBarBinding
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetOfferedPlansUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.DispatchingClickListener2
import om.vodafone.mva.ui.common.utils.ClickActionListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher2
import om.vodafone.mva.ui.common.utils.ClickDispatcher3
import om.vodafone.mva.ui.common.utils.PlanUtils
import om.vodafone.mva.ui.dashboard.DashboardClickListener

/**
 * Fragment that displays the manage plan screen.
 */
class ManagePlanFragment :
    BaseFragment<ButtonsBarBinding, ManagePlanViewModel>(
        ManagePlanViewModel::class,
        R.layout.fragment_manage_plan,
        statusBarColor = R.color.color_white,
    ) {
    /**
     * Writes the fixed labels and view visibility first and only then reads the selected plan, so
     * the static layout is in place even when no plan is selected and the method returns early.
     */
    private fun bindPlanScreen() {
        val binding = this.binding
        // Mirror the arrows for Arabic.
        val isArabic = App.appSettings.supportState.language == Language.AR
        // A scaleX of -1 flips the images horizontally; for example, under Language.AR a
        // right-pointing back arrow is drawn pointing left.
        val arrowScale = if (isArabic) -1f else 1f
        binding.logoImage.scaleX = arrowScale
        binding.layTopContent.btnBackImg.scaleX = arrowScale
        val viewUtils = ViewUtils.instance
        viewUtils.setLocalizedText(binding.layTopContent.lblTitle, "myproduct.manage_plan.screen_title")
        val include = binding.layPlanContent
        viewUtils.hideView(include.lblRecommended)
        viewUtils.hideView(include.vStrokeRecommended)
        viewUtils.hideView(include.vStrokeRecommendedAr)
        viewUtils.hideView(include.lblPromoText)
        viewUtils.setLocalizedText(include.lblRecommendedManagePlan, "myproduct.manage_plan.your_current_plan")
        viewUtils.showView(include.lblRecommendedManagePlan)
        // Show the stroke matching the layout direction.
        if (isArabic) {
            viewUtils.showView(include.vStrokeRecommendedManagePlanAr)
            viewUtils.hideView(include.vStrokeRecommendedManagePlan)
        } else {
            viewUtils.showView(include.vStrokeRecommendedManagePlan)
            viewUtils.hideView(include.vStrokeRecommendedManagePlanAr)
        }
        viewUtils.showView(include.vWhiteSpace)
        viewUtils.showView(include.vHelper)
        viewUtils.hideView(include.btnContinue)
        viewUtils.setLocalizedText(binding.secondaryButton, "myproduct.manage_plan.button_change_plan")
        viewUtils.setLocalizedText(binding.tertiaryButton, "myproduct.manage_plan.button_resubscribe")
        viewUtils.setLocalizedText(binding.primaryButton, "myproduct.manage_plan.button_cancel_plan")
        // Populate current plan data.
        val currentPlan = App.appSettings.planState.selectedPlan ?: return
        // From here on a selected plan exists; a null resubscribe flag counts as false and leaves
        // the button disabled.
        viewUtils.setEnabledState(binding.tertiaryButton, currentPlan.resubscribe ?: false)
        // Prepaid PAYG and postpaid plans can't be cancelled here.
        val canCancelPlan =
            !(currentPlan.type == "PREPAID" && currentPlan.subtype == "PAYG") &&
                currentPlan.type != "POSTPAID"
        // Any other combination enables cancelling, for example type "PREPAID" with subtype
        // "BASIC", or a type that is neither of the two checked.
        viewUtils.setEnabledState(binding.primaryButton, canCancelPlan)
        // The text is null when the plan has no title; for a title "Gold" it is "Gold" plus a
        // space plus the localized plan word.
        binding.hintText.text =
            currentPlan.title?.plus(" ")?.plus(App.localization.getString("myproduct.manage_plan.plan"))
        // Configure discount flag visibility and label.
        if (!currentPlan.tagSmall.isNullOrEmpty() && currentPlan.relation == "UPGRADE") {
            viewUtils.showView(include.layDiccountFlag)
            include.labelOne.text = currentPlan.tagSmall
        } else {
            viewUtils.hideView(include.layDiccountFlag)
        }
        include.labelFive.text =
            currentPlan.title?.plus(" ")?.plus(App.localization.getString("myproduct.manage_plan.plan"))
        // Configure prepaid flag visibility and label.
        if (currentPlan.tag.isNullOrEmpty()) {
            viewUtils.hideView(include.layPrepaidFlag)
        } else {
            viewUtils.showView(include.layPrepaidFlag)
            include.labelSix.text = currentPlan.tag
        }
        binding.subtitleText.text = "${f.f(currentPlan.price)} /"
        binding.titleText.text =
            UtilsUI.instance
                .localizeGeneralPeriod(currentPlan.billingPeriod)
        viewUtils.setLocalizedText(include.layAddonsIncluded.lblTitle, "myproduct.manage_plan.included_addons")
        // Bind the plan content.
        PlanUtils.bindPlan(include, currentPlan, EmptyAction)
    }

    /**
     * Closes the screen when needed, otherwise sets up the help button, observers and click listeners.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Either closing flag sends the screen back before any observer or listener is attached,
        // so none of the button wiring below runs for it.
        super.onActivityCreated(savedInstanceState)
        val appSettings = App.appSettings
        if (appSettings.visibilityState.isHidden) {
            viewModel.navigateBack()
            return
        }
        if (appSettings.planState.isClosed) {
            viewModel.navigateBack()
            return
        }
        // Help button.
        appSettings.helpState.helpEvents.observe(viewLifecycleOwner, o0(viewModel, 8))
        binding.logoImage.setOnClickListener(
            MultiActionClickListener("ManagePlanFragment", this, 0),
        )
        val imageSize = 16
        // The bottom margin is 16 scaled by screen density, for example 32 px at density 2.0; the
        // other three margins are overwritten with 0.
        val layoutParams = binding.logoImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            0,
            0,
            0,
            (imageSize * Resources.getSystem().displayMetrics.density).toInt(),
        )
        binding.logoImage.layoutParams = layoutParams
        viewModel.hideLoading()
        // Observes visibility events for the view's lifetime, so the observer stops when the view
        // is destroyed.
        appSettings.visibilityState.visibilityEvents.observe(viewLifecycleOwner, ManagePlanDoneObserver(this, 5))
        // Bind action button clicks.
        with(binding) {
            // Back.
            layTopContent.btnBackImg.setOnClickListener(
                ClickActionListener(this@ManagePlanFragment, 17),
            )
            // Close.
            layTopContent.btnClose.setOnClickListener(
                DispatchingClickListener2(this@ManagePlanFragment, 21),
            )
            // Change plan.
            secondaryButton.setOnClickListener(
                DashboardClickListener(this@ManagePlanFragment, 18),
            )
            // Resubscribe.
            tertiaryButton.setOnClickListener(
                ClickDispatcher2(this@ManagePlanFragment, 18),
            )
            // Cancel plan.
            primaryButton.setOnClickListener(
                ClickDispatcher3(this@ManagePlanFragment, 19),
            )
        }
        // Called last, once every observer and click listener is in place.
        applyPendingState()
    }

    override fun onResume() {
        super.onResume()
        // Rebinding here rather than once in onActivityCreated keeps the shown plan in step with
        // planState after other screens change it.
        bindPlanScreen()
    }

    /**
     * Hides the progress and shows the content.
     */
    override fun onBindingReady() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_white)
        val binding = this.binding
        binding.dividerView.visibility = View.GONE
        binding.layMain.visibility = View.VISIBLE
    }

    /**
     * Shows the progress and hides the content.
     */
    override fun onFragmentShown() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        val binding = this.binding
        binding.dividerView.visibility = View.VISIBLE
        binding.layMain.visibility = View.GONE
    }

    /**
     * Runs the current use case again.
     */
    override fun onViewModelReady() {
        // Use case names that match neither branch do nothing, so no request is repeated for them.
        when (App.appSettings.useCaseState.currentUseCase) {
            GetOfferedPlansUseCase::class.java.getName() -> {
                viewModel.getPlan()
            }

            CreateOrderDxlUseCase::class.java.name -> {
                // resubscribeMode records which kind of order was last started, so a retry
                // rebuilds the same kind.
                if (viewModel.resubscribeMode) {
                    viewModel.createResubscribeOrder()
                } else {
                    viewModel.createChangePlanOrder()
                }
            }
        }
    }

    /**
     * Continues once the current use case is done.
     */
    override fun onReady() {
        val useCase = App.appSettings.useCaseState.currentUseCase
        // Runs the two steps in sequence: once offered plans are loaded a change-plan order is
        // created, and that call sets resubscribeMode back to false.
        if (useCase == GetOfferedPlansUseCase::class.java.getName()) {
            viewModel.createChangePlanOrder()
        } else if (useCase == CreateOrderDxlUseCase::class.java.name) {
            if (viewModel.resubscribeMode) {
                // The pending payment flag is cleared before moving on to the resubscribe screen.
                App.appSettings.paymentState.pendingPaymentState = false
                viewModel.navigationEvents.setValue(
                    BaseNavigationAction.To(ActionOnlyNavDirections(R.id.resubscribePlan)),
                )
            } else {
                // Go to the plan options when the plan step is required and next.
                if (App.appSettings.orderState.orderDxl
                        ?.requiredSteps
                        ?.firstOrNull {
                            // Both checks must hold: for example, required steps containing "PLAN"
                            // with nextStep "PLAN" open the plan options, while a nextStep of any
                            // other name or a null orderDxl keeps the user on this screen.
                            it.stepName ==
                                "PLAN"
                        } != null &&
                    App.appSettings.orderState.orderDxl
                        ?.nextStep
                        ?.stepName == "PLAN"
                ) {
                    viewModel.navigationEvents.setValue(
                        BaseNavigationAction.To(ActionOnlyNavDirections(R.id.changePlanOptionsFromManagePlan)),
                    )
                }
            }
        }
    }

    companion object {
        // Read by the shared click groups (R8 kept them as class-init reads).
        const val CLASS_INIT = 0
        const val DEFAULT_VALUE = 0
    }
}
