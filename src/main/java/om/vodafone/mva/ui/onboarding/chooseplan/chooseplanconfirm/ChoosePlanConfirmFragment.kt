/*
 * Confirms the plan chosen during onboarding: it shows the plan, its contract and the selected
 * add-ons, and then picks the next onboarding screen. All state is shared through App.appSettings,
 * mostly orderState, flagsState, kycState and webViewState, so how it behaves depends on what
 * earlier screens left there. Both onViewModelReady and onReady dispatch on the same request code.
 * The first starts the matching view-model call, and the second acts on it, for example terms lead
 * to a PDF fetch and the PDF leads to the web view. onActivityCreated can redirect straight away
 * before any view is wired, and goToNextStep routes by the step list.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ButtonPanelBinding4
import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.domain.entity.AddOnPricing
import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.base.OnClickDispatcher
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher3
import om.vodafone.mva.ui.dashboard.pullreveal.ChoiceClickListener
import om.vodafone.mva.ui.onboarding.chooseplan.AddOnDropdownAdapter
import om.vodafone.mva.ui.webview.WebViewViewModel

/**
 * The fragment keeps no fields of its own, so every decision below reads or writes the global
 * settings objects rather than instance state.
 */
class ChoosePlanConfirmFragment : BaseFragment<ButtonPanelBinding4, ChoosePlanConfirmViewModel>(ChoosePlanConfirmViewModel::class, R.layout.fragment_choose_plan_confirm, R.color.color_white) {

    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_FLAG = 0
    }

    override fun onViewModelReady() {
        // requestCode holds a fully qualified use-case class name compared against
        // ::class.java.name; a code that matches none of the four branches does nothing here.
        App.appSettings.infoState.requestCode.let { requestId ->
            when (requestId) {
                PatchOrderDxlUseCase::class.java.name -> { viewModel.savePlanDxl() }
                GetTelNumbersUseCase::class.java.name -> { viewModel.fetchTelNumbers() }
                TermsAndConditionsUseCase::class.java.name -> { viewModel.fetchTermsAndConditions() }
                GetPdfUseCase::class.java.name -> { viewModel.fetchTermsPdf() }
            }
        }
    }

    override fun onReady() {
        App.appSettings.infoState.requestCode.let { requestId ->
            when (requestId) {
                // After the order patch, orderState.step selects the routing. Step 2 uses the full
                // goToNextStep table, steps 6 and 7 accept only a few item ids, and any other step
                // goes back to onboarding.
                PatchOrderDxlUseCase::class.java.name -> {
                    when (App.appSettings.orderState.step) {
                        2 -> { goToNextStep() }
                        6 -> {
                            // In edit mode the screen stays put and only clears error data,
                            // leaving currentStep unchanged.
                            if (App.appSettings.flagsState.isEditMode) {
                                viewModel.clearErrorData()
                            }
                            else {
                                // The increment is capped at the last index. With 3 items and
                                // currentStep 2, it stays 2 and the last item is read again.
                                if (App.appSettings.flagsState.currentStep < App.appSettings.orderState.steps.items.size - 1) {
                                    App.appSettings.flagsState.currentStep++
                                }
                                // Only DETAILS, DETAILS_EXPIRED_ID and SUBMIT navigate; any other
                                // id leaves the user here with currentStep already advanced.
                                when ((App.appSettings.orderState.steps.items[App.appSettings.flagsState.currentStep]).itemId) {
                                    "DETAILS", "DETAILS_EXPIRED_ID" -> {
                                        // Both detail ids share one destination, so the expired-ID
                                        // flag is written before navigating and is true only for
                                        // DETAILS_EXPIRED_ID.
                                        App.appSettings.kycState.isExpiredId = (App.appSettings.orderState.steps.items[App.appSettings.flagsState.currentStep]).itemId == "DETAILS_EXPIRED_ID"
                                        viewModel.navigationEvents.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.kycIntro2FromChoosePlanConfirm))
                                    }
                                    "SUBMIT" -> {
                                        // Edit mode is switched off before going to payment.
                                        App.appSettings.flagsState.isEditMode = false
                                        viewModel.navigationEvents.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.paymentFromChoosePlanConfirm))
                                    }
                                }
                            }
                        }
                        7 -> {
                            if (App.appSettings.flagsState.isEditMode) {
                                viewModel.clearErrorData()
                            }
                            else {
                                if (App.appSettings.flagsState.currentStep < App.appSettings.orderState.steps.items.size - 1) {
                                    App.appSettings.flagsState.currentStep++
                                }
                                // At step 7 only a SUBMIT item moves on; any other id just keeps
                                // the advanced currentStep.
                                if ((App.appSettings.orderState.steps.items[App.appSettings.flagsState.currentStep]).itemId == "SUBMIT") {
                                    App.appSettings.flagsState.isEditMode = false
                                    viewModel.navigationEvents.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.paymentFromChoosePlanConfirm))
                                }
                            }
                        }
                        else -> { viewModel.navigationEvents.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.toOnboardingFromSteps)) }
                    }
                }
                GetTelNumbersUseCase::class.java.name -> { viewModel.navigationEvents.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.chooseNumberFromChoosePlanConfirm)) }
                TermsAndConditionsUseCase::class.java.name -> {
                    // The web view title and URL are stored first, with an empty URL when no terms
                    // object exists. The PDF fetch then completes the flow through the
                    // GetPdfUseCase branch.
                    App.appSettings.webViewState.titleKey = "terms_and_conditions.header"
                    App.appSettings.webViewState.url = App.appSettings.profileState.termsAndConditions?.url ?: ""
                    viewModel.fetchTermsPdf()
                }
                GetPdfUseCase::class.java.name -> {
                    // The action and PDF flag are set before navigating to the web view.
                    App.appSettings.webViewState.action = WebViewViewModel.WebViewAction.TERMS_AND_CONDITIONS
                    App.appSettings.webViewState.isPdf = true
                    viewModel.navigationEvents.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.toWebView))
                }
            }
        }
    }

    /**
     * Advances the shared step index, capped at the last item, and routes on the new item's id
     * unless edit mode is on, in which case it only clears errors. NUMBER either fetches numbers
     * or goes to the number screen, detail ids go to KYC, SUBMIT goes to payment and DELIVERY goes
     * to SIM delivery. An unknown id does nothing.
     */
    fun goToNextStep() {
        if (App.appSettings.flagsState.isEditMode) {
            viewModel.clearErrorData()
        }
        else {
            if (App.appSettings.flagsState.currentStep < App.appSettings.orderState.steps.items.size - 1) {
                App.appSettings.flagsState.currentStep++
            }
            when ((App.appSettings.orderState.steps.items[App.appSettings.flagsState.currentStep]).itemId) {
                "NUMBER" -> {
                    // With a number still pending, numbers are fetched only if the order's next
                    // step is NUMBER; otherwise the number screen opens without a fetch. With
                    // nothing pending, numbers are always fetched.
                    when (App.appSettings.orderState.numberPending) {
                        true -> {
                            when (App.appSettings.orderState.order?.nextStep?.stepName) {
                                "NUMBER" -> {
                                    viewModel.fetchTelNumbers()
                                }
                                else -> {
                                    viewModel.navigationEvents.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.chooseNumberFromChoosePlanConfirm))
                                }
                            }
                        }
                        false -> {
                            viewModel.fetchTelNumbers()
                        }
                    }
                }
                "DETAILS", "DETAILS_EXPIRED_ID" -> {
                    App.appSettings.kycState.isExpiredId = ((App.appSettings.orderState.steps.items[App.appSettings.flagsState.currentStep]).itemId) == "DETAILS_EXPIRED_ID"
                    viewModel.navigationEvents.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.kycIntro2FromChoosePlanConfirm))
                }
                "SUBMIT" -> {
                    App.appSettings.flagsState.isEditMode = false
                    viewModel.navigationEvents.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.paymentFromChoosePlanConfirm))
                }
                "DELIVERY" -> {
                    viewModel.navigationEvents.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.simDeliveryIntroFromChoosePlanConfirm))
                }
            }
        }
    }

    /**
     * For postpaid plan types the add-on section is always hidden. Otherwise an empty selection
     * shows the separator and the "select add on" label, and a non-empty one shows the list and
     * the "select more" label. The plan heading is set only when a plan is selected.
     */
    fun bindSelectedPlan() {
        with(binding) {
            App.appSettings.orderState.selection.plan?.let { plan ->
                labelK.text = App.localization.getString("onboarding.product.you_have_chosen")
                contractDescription.text = plan.title
            }
            if (App.appSettings.orderState.order?.items?.firstOrNull { it.type == "PLAN_TYPE" }?.value == "POSTPAID") {
                bodyLayout.visibility = View.GONE
                separator.visibility = View.VISIBLE
            }
            else {
                when (App.appSettings.orderState.selection.selectedAddOns.isEmpty()) {
                    true -> {
                        bodyLayout.visibility = View.GONE
                        separator.visibility = View.VISIBLE
                        firstButton.text = App.localization.getString("onboarding.product.select_add_on")
                    }
                    false -> {
                        bodyLayout.visibility = View.VISIBLE
                        separator.visibility = View.GONE
                        // The adapter gets a copy of selectedAddOns, so later changes to the
                        // selection appear only after the adapter is set again.
                        recyclerAddOns.adapter = AddOnAdapter(true, true, RemoveAddOnCallback(this@ChoosePlanConfirmFragment)).also { it.submitList(App.appSettings.orderState.selection.selectedAddOns.toMutableList()) }
                        firstButton.text = App.localization.getString("onboarding.product.select_more_add_on")
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // At step 2 with a number pending, any next step other than PLAN skips this screen. The
        // return leaves all listeners and bindings unset.
        if (App.appSettings.orderState.step == 2 && App.appSettings.orderState.numberPending) {
            when (App.appSettings.orderState.order?.nextStep?.stepName) {
                "PLAN" -> {}
                else -> {
                    goToNextStep()
                    return
                }
            }
        }

        // This line is reached only when no redirect happened, so on a redirect numberPending
        // stays true for goToNextStep's NUMBER branch to read.
        App.appSettings.orderState.numberPending = false

        // This is the same early exit for step 6 with a plan pending; planPending is likewise
        // cleared only when the screen is actually shown.
        if (App.appSettings.orderState.step == 6 && App.appSettings.orderState.planPending) {
            when (App.appSettings.orderState.order?.nextStep?.stepName) {
                "PLAN" -> {}
                else -> {
                    goToNextStep()
                    return
                }
            }
        }

        App.appSettings.orderState.planPending = false

        // At steps 2, 6 and 7, skipPlanConfirm clears errors and returns before any view is wired.
        when (App.appSettings.orderState.step) {
            2, 6, 7 -> {
                if (App.appSettings.flagsState.skipPlanConfirm) {
                    viewModel.clearErrorData()
                    return
                }
            }
        }

        val lifecycleOwner = viewLifecycleOwner
        val viewModel = viewModel
        val iconImage = binding.iconImage

        // Observing with the view's lifecycle owner ties the observer to this view, so it stops
        // when the view is destroyed.
        App.appSettings.dashboardState.helpState.observe(lifecycleOwner, o0(viewModel, 8))
        iconImage.setOnClickListener(MultiActionClickListener("ChoosePlanConfirmFragment", this, 0))

        val layoutParams = iconImage.layoutParams
        layoutParams as ConstraintLayout.LayoutParams
        // A 16 dp bottom margin is converted with the system display density, so a density of 2.0
        // gives 32 px.
        layoutParams.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
        iconImage.layoutParams = layoutParams

        viewModel.hideLoading()

        with(binding) {

            headerState.imgArrowLeft.setOnClickListener(FragmentClickListener(this@ChoosePlanConfirmFragment, 0))
            headerState.actionButton.setOnClickListener(FragmentActionClickListener(this@ChoosePlanConfirmFragment, 0))

            // Restore the selected add-ons from an existing order made for the same plan
            if (App.appSettings.orderState.selection.selectedAddOns.size == 0) {
                // The restore runs only when the order's PLAN item id equals the selected plan id.
                // If the order has no items nothing is added.
                if (App.appSettings.orderState.order?.items?.firstOrNull { it.type == "PLAN" }?.id == App.appSettings.orderState.selection.plan?.planId) {
                    App.appSettings.orderState.order?.items?.filter { it.type == "ADD_ON" }?.forEach { item ->
                        App.appSettings.orderState.selection.availableAddOns?.let { availableAddOns ->
                            val addOn = availableAddOns.firstOrNull { it.addOnId == item.id }
                            // Order add-ons missing from availableAddOns are skipped, and a null
                            // availableAddOns skips them all.
                            if (addOn != null) {
                                val duration = item.characteristics?.firstOrNull { it.name == "DURATION" }?.value ?: ""
                                val pricing = ArrayList<AddOnPricing>()
                                // Each pricing entry is copied with isSelected true only when its
                                // duration equals the order item's DURATION characteristic.
                                addOn.pricing?.forEach { pricing.add(it.copy(isSelected = it.duration == duration)) }
                                App.appSettings.orderState.selection.selectedAddOns.add(
                                    AddOn(addOn.addOnId, addOn.title, null, addOn.description, pricing = pricing.toList())
                                )
                            }
                        }
                    }
                }
            }

            bindSelectedPlan()

            // firstButton is shown only for non-postpaid plans outside step 7; its text was
            // already set by bindSelectedPlan.
            if ((App.appSettings.orderState.order?.items?.firstOrNull { it.type == "PLAN_TYPE" }?.value != "POSTPAID") && App.appSettings.orderState.step != 7) {
                firstButton.visibility = View.VISIBLE
                firstButton.setOnClickListener(ClickDispatcher3(this@ChoosePlanConfirmFragment, 28))
            } else {
                firstButton.visibility = View.GONE
                // Even when hidden, the button gets a different listener from the visible case.
                firstButton.setOnClickListener(ChoiceClickListener.CHOOSE_PLAN)
            }

            secondButton.setOnClickListener(OnClickDispatcher(this@ChoosePlanConfirmFragment, 28))
        }
    }

    override fun onDestroyView() { super.onDestroyView() }

    /**
     * The prices are rebuilt on every resume, so the UI follows changes to the selected plan or
     * contract made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            // A horizontal scale of -1 mirrors the icon and back arrow for right-to-left Arabic
            // layouts.
            iconImage.scaleX = if (App.appSettings.appState.language == Language.AR) -1F else 1F
            headerState.imgArrowLeft.scaleX = if (App.appSettings.appState.language == Language.AR) -1F else 1F
            ViewUtils.INSTANCE.setTranslatedText(headerState.lblToolbarTitle, "onboarding.product.screen_title")
            App.appSettings.orderState.selection.plan?.let { plan ->
                if (plan.contractSelected == null || plan.contractSelected?.duration == null) {
                    textSAR.text = f.f(plan.price)
                    ViewUtils.INSTANCE.hide(labelM)
                    ViewUtils.INSTANCE.hide(layContractSelected.layout)
                }
                else {
                    textSAR.text = f.f(plan.contractSelected?.price)

                    ViewUtils.INSTANCE.show(layContractSelected.layout)
                    ViewUtils.INSTANCE.setTranslatedText(layContractSelected.lblTitle, "onboarding.product.selected_contracts")

                    layContractSelected.tvContractDetails.text = App.localization.getString("onboarding.product.contracts.${plan.contractSelected?.duration?.unit ?: ""}$", plan.contractSelected?.duration?.amount ?: "")

                    // The optional parts of the contract panel are hidden each time, and only the
                    // add-on list is shown again below when the contract has add-ons.
                    ViewUtils.INSTANCE.hide(layContractSelected.lblText2)
                    ViewUtils.INSTANCE.hide(layContractSelected.layRemoveContract)
                    ViewUtils.INSTANCE.hide(layContractSelected.lblTextAddOns)
                    ViewUtils.INSTANCE.hide(layContractSelected.rvAddOns)

                    plan.contractSelected?.addons?.let { addons ->
                        ViewUtils.INSTANCE.show(layContractSelected.lblTextAddOns)
                        ViewUtils.INSTANCE.setTranslatedText(layContractSelected.lblTextAddOns, "onboarding.product.contract.additional_benefits")

                        ViewUtils.INSTANCE.show(layContractSelected.rvAddOns)
                        layContractSelected.rvAddOns.adapter = AddOnDropdownAdapter(ChoosePlanConfirmNoOpAction).also { it.submitList(addons) }
                    }

                    layContractSelected.lblLinkTC.let {
                        ViewUtils.setLinkText(it, "onboarding.confirm.postpaid.conditions_info", "onboarding.confirm.postpaid.conditions_button", R.color.color_gray_333333, ModelLaunchAction(this@ChoosePlanConfirmFragment))
                    }
                }
                textSAR.let {
                    // The period is appended to text already set above, so the result reads
                    // price/period. Because the price is reassigned on each resume, repeated
                    // resumes do not stack suffixes.
                    it.text = "${it.text}/${UtilsUI.localizeGeneralPeriod(plan.billingPeriod)}"
                }
            }
            ViewUtils.INSTANCE.setTranslatedText(labelO, "onboarding.product.selected_add_ons")
            ViewUtils.INSTANCE.setTranslatedText(secondButton, "onboarding.product.confirm")
        }
    }

    /**
     * This shows the main layout under a white status bar, while onFragmentShown sets the opposite
     * state. Whichever of the two runs last decides what is visible.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)

        with(binding) {
            divider.visibility = View.GONE
            layMain.visibility = View.VISIBLE
        }
    }

    /**
     * This hides the main layout, shows the divider and switches the status bar to light gray.
     */
    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)

        with(binding) {
            divider.visibility = View.VISIBLE
            layMain.visibility = View.GONE
        }
    }
}
