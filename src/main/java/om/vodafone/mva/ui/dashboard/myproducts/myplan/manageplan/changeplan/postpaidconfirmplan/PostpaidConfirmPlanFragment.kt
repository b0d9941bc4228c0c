/*
 * Shows the chosen plan for confirmation and sends the order patch when confirm is tapped,
 * reacting to each request through the base fragment's callbacks. onResume fills the labels from
 * App.data.plans.selectedPlan, adding a contract section with add-ons and a terms link when the
 * contract has a duration. onViewModelReady repeats the request recorded in App.data.lastCall,
 * onReady acts on its result, and onFragmentHidden checks a failed order patch for credit-limit
 * codes. The terms flow runs in order: fetch terms, then fetch the PDF, then open the web view
 * with its title, url, document type and PDF flag set in shared data.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.camera.core.q
import androidx.navigation.ActionOnlyNavDirections
import java.util.Timer
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ActionPanelBinding5
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ResetFlagTask
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsCreditLimitFragment
import om.vodafone.mva.ui.onboarding.chooseplan.AddOnDropdownAdapter
import om.vodafone.mva.ui.webview.WebViewViewModel

class PostpaidConfirmPlanFragment : BaseFragment<ActionPanelBinding5, PostpaidConfirmPlanViewModel>(PostpaidConfirmPlanViewModel::class, R.layout.fragment_postpaid_confirm_plan, R.color.color_white) {

    /**
     * Shows the main layout and hides the divider on a white status bar; onFragmentShown reverses
     * all three.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        binding.dividerView.visibility = View.GONE
        binding.layMain.visibility = View.VISIBLE

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.hideLoading()
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        App.data.liveEvents.firstEvent.observe(viewLifecycleOwner, q(this, 6))
        App.data.liveEvents.secondEvent.observe(viewLifecycleOwner, PostpaidConfirmCloseObserver(this, 5))
        initClicks()
    }


    private fun initClicks() {
        binding.layTopContent.btnBackImg.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.layTopContent.secondImage.setOnClickListener {
            viewModel.navigateBack()
        }
        binding.buttonAction.setOnClickListener {
            // The result comes back through onReady under the PatchOrderDxlUseCase name.
            viewModel.run { patchOrder() }
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // Flips the back arrow horizontally for Arabic, and resets it to normal for any other
            // language.
            layTopContent.btnBackImg.scaleX = if (App.data.general.language == Language.AR) -1f else 1f
            layTopContent.lblTitle.run{ ViewUtils.setLocalizedText(this, "onboarding.product.screen_title") }
            val plan = App.data.plans.selectedPlan
            // With no selected plan the whole plan section is skipped, and only the button text is
            // set.
            plan?.let { selectedPlan ->
                labelPrimary.run { ViewUtils.setLocalizedText(this, "onboarding.product.you_have_chosen") }
                labelSecondary.text = selectedPlan.title
                val contract = selectedPlan.contractSelected
                // A contract with a duration shows the contract price and the contract header;
                // otherwise the plan price is shown.
                if (contract?.duration != null) {
                    labelHint.text = f.f(contract.price)
                    headerSection.run {
                        layout.run { ViewUtils.makeVisible(this) }
                        lblTitle.run { ViewUtils.setLocalizedText(this, "onboarding.product.selected_contracts") }
                        // The key is built from the duration unit, and the amount is passed as the
                        // argument; a missing unit or amount becomes an empty string.
                        subtitleText.text = App.localization.getString(
                            "onboarding.product.contracts.${selectedPlan.contractSelected?.duration?.unit ?: ""}$",
                            selectedPlan.contractSelected?.duration?.amount ?: ""
                        )
                        // These rows are hidden first, so that only a non-null add-on list below
                        // makes the add-on rows visible again; return@also leaves them hidden.
                        lblText2.run { ViewUtils.makeGone(this) }
                        layRemoveContract.run { ViewUtils.makeGone(this) }
                        lblTextAddOns.run { ViewUtils.makeGone(this) }
                        rvAddOns.run { ViewUtils.makeGone(this) }

                        selectedPlan.contractSelected?.also {
                            val addons = it.addons ?: return@also
                            lblTextAddOns.run { ViewUtils.makeVisible(this) }
                            lblTextAddOns.run { ViewUtils.setLocalizedText(this, "onboarding.product.contract.additional_benefits") }
                            rvAddOns.run { ViewUtils.makeVisible(this) }
                            rvAddOns.adapter = AddOnDropdownAdapter {}.apply {
                                submitList(addons)
                            }
                        }

                        lblLinkTC.run {
                            // Tapping the link starts the terms request, whose completion in
                            // onReady continues with fetchPdf.
                            ViewUtils.setLinkText(this, "onboarding.confirm.postpaid.conditions_info", "onboarding.confirm.postpaid.conditions_button", R.color.color_gray_333333,{ viewModel.fetchTermsAndConditions() })
                        }
                    }
                } else {
                    labelHint.text = f.f(plan.price)
                }
                // Appends a slash and the localized billing period to whichever price text the
                // branch above set.
                labelHint.text = "${labelHint.text}/${UtilsUI.localizeGeneralPeriod(selectedPlan.billingPeriod)}"
            }
            buttonAction.run { ViewUtils.setLocalizedText(this, "onboarding.confirm.postpaid.confirm_button")  }
        }
    }

    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.dividerView.visibility = View.VISIBLE
        binding.layMain.visibility = View.GONE
    }

    /**
     * Reissues the request named in App.data.lastCall; any other use case name does nothing here.
     */
    override fun onViewModelReady() {
        with(App.data.lastCall) {
            when(useCaseName) {

                TermsAndConditionsUseCase::class.java.name -> {
                    viewModel.fetchTermsAndConditions()
                }
                GetPdfUseCase::class.java.name -> {
                    viewModel.fetchPdf()
                }
                PatchOrderDxlUseCase::class.java.name -> {
                    viewModel.patchOrder()
                }
            }
        }
    }

    override fun onReady() {
        with(App.data.lastCall) {
            when(useCaseName) {
                TermsAndConditionsUseCase::class.java.name -> {
                    App.data.webView.run {
                        titleKey = "terms_and_conditions.header"
                        // With no terms loaded, the url is set to an empty string.
                        url = App.data.terms.termsAndConditions?.url ?: ""
                    }
                    viewModel.fetchPdf()
                }
                GetPdfUseCase::class.java.name -> {
                    App.data.webView.run {
                        documentType = WebViewViewModel.PdfDocument2.TERMS_AND_CONDITIONS
                    }
                    // The PDF flag is set in shared data before the navigation event is posted.
                    viewModel.run { App.data.webView.isPdf = true
                        navigationEvents.setValue(BaseNavigationAction.To(ActionOnlyNavDirections(R.id.toWebView)))  }
                }
                PatchOrderDxlUseCase::class.java.name -> {
                    // Both must hold: SUBMIT is among the required steps and it is also the next
                    // step. Only then is the plan marked ready to submit and the screen left;
                    // otherwise loading is hidden and the user stays here.
                    if (App.data.orders.currentOrder?.requiredSteps?.firstOrNull { it.stepName == "SUBMIT" } != null &&
                        App.data.orders.currentOrder?.nextStep?.stepName == "SUBMIT") {
                        App.data.plans.isSubmitReady = true
                        viewModel.run { navigateBack() }
                    } else {
                        viewModel.hideLoading()
                    }
                }
            }
        }
    }

    override fun onFragmentHidden() {
        // Acts only when the last call was the order patch, and checks only the first error code
        // in the last error body.
        if(App.data.lastCall.useCaseName == PatchOrderDxlUseCase::class.java.name) {
            (App.data.general.lastErrorBody?.errors?.firstOrNull()?.errCode).let {
                // Either credit-limit code marks the limit as reached, whether or not the sheet is
                // shown.
                if (it == "dxl.validation.credit_limit_has_been_reached" ||
                    it == "dxl.validation.credit_limit_has_been_reached_outstanding") {
                    App.data.creditLimit.isReached = true
                    // Shows the sheet once until the timer task resets the flag
                    if (!App.data.general.isDialogShown){
                        App.data.general.isDialogShown = true
                        // The reset task runs on the main looper 1000 ms after the sheet is
                        // requested.
                        Handler(Looper.getMainLooper()).postDelayed(ResetFlagTask(), 1000)
                        showBottomSheet(BsCreditLimitFragment())
                    }
                }
            }
        }
    }

    companion object {
        // Read by the shared click groups (R8 kept them as class-init reads).
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0
    }
}
