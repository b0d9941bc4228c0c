/*
 * Drives the plan-type screen of the onboarding order flow. On creation it either jumps straight
 * to a later step or shows the two choice buttons. Shared order, flag, KYC and use-case state
 * lives in App.appSettings, which this fragment both reads and changes. The currentUseCase
 * recorded there picks both the fetch that onViewModelReady repeats and the navigation that
 * onReady performs, so those two methods must stay in step. navigateByStep moves
 * flagsState.stepIndex forward through orderState.steps.items and routes by the item id, either
 * navigating directly or first fetching plans or numbers.
 */
package om.vodafone.mva.ui.onboarding.chooseplantype

import android.os.Bundle
import android.view.View
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.BuyingStepsHeader
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ConfirmationDialogBinding
import om.vodafone.mva.domain.usecase.GetPlansDxlUseCase
import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.login.LoginActionClickListener
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.ChoosePlanClickListener

class ChoosePlanType2Fragment :
    BaseFragment<ConfirmationDialogBinding, ChoosePlanType2ViewModel>(
        ChoosePlanType2ViewModel::class,
        R.layout.fragment_choose_plan_type2,
        R.color.color_white
    ) {

    companion object {
        const val NO_STEP = 0
    }

    /**
     * On activity created
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        App.appSettings.let {
            // A null order or nextStep compares unequal to "PLAN_TYPE", so in mode 2 a pending
            // order with no known next step also counts as resumable.
            val hasPendingOrder: Boolean =
                it.orderState.mode == 2 && it.orderState.hasPendingOrder && it.orderState.order?.nextStep?.stepName != "PLAN_TYPE"
            // Order resume mode
            if (hasPendingOrder) {
                // On this path hideLoading, the toolbar setup and both click listeners below are
                // skipped.
                navigateByStep()
            }
            // Normal mode
            else {
                // Clear pending order state
                it.orderState.hasPendingOrder = false
                // Navigate back if requested
                if (it.orderState.mode == 2 && it.flagsState.shouldNavigateBack) {
                    // The early return skips hideLoading and all view setup that follows.
                    viewModel.navigateBack()
                    return
                }
                // Navigate by step
                else if (it.orderState.mode == 2 && it.flagsState.shouldNavigateByStep) {
                    navigateByStep()
                    // The flag is cleared after navigating, so a later creation of this fragment
                    // does not step forward again from it.
                    it.flagsState.shouldNavigateByStep = false
                    return
                }
                // Clear shouldNavigateByStep flag
                else {
                    // Reached when mode is not 2 or neither flag is set; shouldNavigateBack is
                    // left unchanged here.
                    it.flagsState.shouldNavigateByStep = false
                }
                // Hide loading
                viewModel.hideLoading()
                // Setup toolbar
                BuyingStepsHeader.INSTANCE.setUp(binding.toolbar, binding.buttonBar, viewModel, "PLAN_TYPE")
                // Buttons onClickListener
                binding.buttonSecondary.setOnClickListener(ChoosePlanClickListener(this, 1))
                // The secondary and primary buttons carry the prepaid and postpaid labels set in
                // onResume; the integer arguments are passed to the listeners as they stand.
                binding.buttonPrimary.setOnClickListener(LoginActionClickListener(this, 6))
            }
        }
    }

    /**
     * Fetch data
     */
    override fun onViewModelReady() {
        // Redo required calls on recreate
        when (App.appSettings.useCaseState.currentUseCase) {
            // Branches compare fully qualified class names with the stored string; a null or
            // unmatched value triggers no call.
            PatchOrderDxlUseCase::class.java.name -> {
                viewModel.patchOrderDxl()
            }
            GetPlansDxlUseCase::class.java.name -> {
                viewModel.getPlans()
            }
            GetTelNumbersUseCase::class.java.name -> {
                viewModel.getTelNumbers()
            }
        }
    }

    /**
     * Handle data delivered from fetch calls
     */
    override fun onReady() {
        // Handle data delivered on recreate
        when (App.appSettings.useCaseState.currentUseCase) {
            // Each branch handles the result of the call that the matching onViewModelReady branch
            // started: a patch continues by step, while plans and numbers open their screens.
            PatchOrderDxlUseCase::class.java.name -> {
                navigateByStep()
            }
            GetPlansDxlUseCase::class.java.name -> {
                viewModel.navigateTo(ChoosePlanType2FragmentDirections.choosePlanFromPlanType())
            }
            GetTelNumbersUseCase::class.java.name -> {
                viewModel.navigateTo(ChoosePlanType2FragmentDirections.chooseNumberFromPlanType())
            }
        }
    }

    /**
     * Overridden lifecycle methods
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        // Labels are reapplied on every resume rather than once at creation, after the toolbar
        // refresh.
        super.onResume()
        // Update toolbar
        BuyingStepsHeader.INSTANCE.refresh(binding.toolbar, binding.buttonBar, false)
        // Set localizations
        binding.apply {
            messageText.text = App.localizationManager().translate("onboarding.plan_type.title")
            titleText.text = App.localizationManager().translate("onboarding.plan_type.description")
            buttonSecondary.text = App.localizationManager().translate("onboarding.plan_type.prepaid")
            buttonPrimary.text = App.localizationManager().translate("onboarding.plan_type.postpaid")
        }
    }

    /**
     * Ui lifecycle callback
     */
    override fun onBindingReady() {
        // Update status bar color
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        // Shows the buttons and hides the divider with a white status bar, the opposite of what
        // onFragmentShown sets with a gray one.
        binding.apply {
            // Hide progress
            dividerView.visibility = View.GONE
            // Show main layout
            layoutButtons.visibility = View.VISIBLE
        }
    }

    override fun onFragmentShown() {
        // Update status bar color
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.apply {
            // Show progress
            dividerView.visibility = View.VISIBLE
            // Hide main layout
            layoutButtons.visibility = View.GONE
        }
    }

    /**
     * Navigate by step
     */
    private fun navigateByStep() {
        // An item id not matched below leads to no navigation, but stepIndex has still been
        // advanced.
        with(App.appSettings) {
            // Increment step index
            if (flagsState.stepIndex < orderState.steps.items.size - 1) {
                // The bound keeps the index on the last item: with 4 items and stepIndex 3 it
                // stays 3, and that step is routed again. With an empty list the lookup below
                // throws IndexOutOfBoundsException.
                flagsState.stepIndex++
            }
            // Navigate to next step
            when (orderState.steps.items[flagsState.stepIndex].itemId) {
                "DETAILS", "DETAILS_EXPIRED_ID" -> {
                    // Both ids open the same KYC intro, and the flag records which one it was; for
                    // example, DETAILS sets it to false.
                    kycState.isDetailsExpiredId = orderState.steps.items[flagsState.stepIndex].itemId == "DETAILS_EXPIRED_ID"
                    viewModel.navigateTo(ChoosePlanType2FragmentDirections.kycIntro2FromPlanType())
                }
                "PLAN" -> {
                    if (!orderState.hasPendingOrder || orderState.order?.nextStep?.stepName == "PLAN") {
                        // Plans are fetched when no order is pending or when the order's next step
                        // is PLAN itself; otherwise the plan screen opens without a fetch.
                        viewModel.getPlans()
                    } else {
                        viewModel.navigateTo(ChoosePlanType2FragmentDirections.choosePlanFromPlanType())
                    }
                }
                "NUMBER" -> {
                    if (!orderState.hasPendingOrder || orderState.order?.nextStep?.stepName == "NUMBER") {
                        // Follows the same rule as PLAN, applied to NUMBER and the number fetch.
                        viewModel.getTelNumbers()
                    } else {
                        viewModel.navigateTo(ChoosePlanType2FragmentDirections.chooseNumberFromPlanType())
                    }
                }
                "DELIVERY" -> {
                    viewModel.navigateTo(ChoosePlanType2FragmentDirections.simDeliveryIntroFromPlanType())
                }
                "SUBMIT" -> {
                    // isSubmitted is reset every time SUBMIT is reached, before the payment screen
                    // opens.
                    flagsState.isSubmitted = false
                    viewModel.navigateTo(ChoosePlanType2FragmentDirections.paymentFromPlanType())
                }
            }
        }
    }
}
