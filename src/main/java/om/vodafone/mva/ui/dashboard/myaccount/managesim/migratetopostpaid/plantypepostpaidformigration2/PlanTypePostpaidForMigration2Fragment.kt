/*
 * Shows the confirmation screen before a prepaid-to-postpaid order is created, and routes to the
 * next step once the order exists. onActivityCreated applies the same step-6 exclusion back-out as
 * the plan-type screen. It then routes once from an existing order when a plan is already
 * selected, and binds the back and continue buttons. Work runs as use cases whose class name is
 * stored in App.appState.useCaseState.journey. onViewModelReady calls the view-model method that
 * matches that journey, and onReady handles its result. Terms lead to a PDF and then the web view,
 * a created order leads to routeAfterOrder, and offered plans lead to choosePlan3.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2

import android.os.Bundle
import android.view.View
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.FormScreenBinding2
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetOfferedPlansUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.webview.WebViewViewModel

internal class PlanTypePostpaidForMigration2Fragment :
    BaseFragment<FormScreenBinding2,PlanTypePostpaidForMigration2ViewModel>(
        PlanTypePostpaidForMigration2ViewModel::class,
        R.layout.fragment_plan_type_postpaid_for_migration2,
        R.color.color_white
    ){

    /** Referenced by the shared click listeners (their R8 class-init reads). */
    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_INDEX = 0
    }

    /**
     * Per-instance guard for the automatic route below; a newly created fragment instance starts
     * again at false.
     */
    private var routedFromSelectedPlan = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Go back when step 6 is already set and the postpaid migration is excluded
        val currentState=App.appState
        val orderState=currentState.orderState
        if(orderState.step == 6 && currentState.migrationState.excludingPostpaidMigration){
            viewModel.navigateBack()
            return
        }

        // With a plan already selected, the screen routes from the existing order once; the click
        // listeners are still bound.
        if (orderState.isPlanSelected && !routedFromSelectedPlan) {
            // The flag is set before routing, so a second onActivityCreated on this same instance
            // does not route again.
            routedFromSelectedPlan = true
            viewModel.routeAfterOrder()
        }

        // Binding with views
        with(binding) {
            layTopContent.btnBackImg.setOnClickListener { viewModel.navigateBack() }
            layTopContent.secondImage.setOnClickListener { viewModel.navigateBack() }
            // Continue starts order creation, and its completion comes back through onReady under
            // the CreateOrderDxlUseCase journey, which then calls routeAfterOrder.
            btnContinue.setOnClickListener { viewModel.createOrder() }
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            ViewUtils.instance.setLocalizedText(
                layTopContent.lblTitle,
                "onboarding.plans.type.postpaid.title"
            )

            ViewUtils.instance.setLocalizedText(
                lblText1,
                "migration.pre_to_post.attention_title"
            )
            ViewUtils.instance.setLocalizedText(
                lblText2,
                "migration.pre_to_post.description.one"
            )
            ViewUtils.instance.setLocalizedText(
                lblText3,
                "migration.pre_to_post.description.two"
            )
            ViewUtils.instance.setLocalizedText(
                lblText4,
                "migration.pre_to_post.description.three"
            )
            // This screen uses four text rows, so the fifth row's icon and label are hidden.
            ViewUtils.instance.hideView(imgText5)
            ViewUtils.instance.hideView(lblText5)
            imageLeft.setImageResource(R.drawable.ic_info_circle)
            // The conditions line carries a tappable link that starts the terms chain:
            // termsAndConditions, then getPdf from onReady, then the web view.
            ViewUtils.instance.setLocalizedLink(
                lblText6,
                "onboarding.confirm.postpaid.conditions_info",
                "onboarding.confirm.postpaid.conditions_button",
                R.color.color_gray_333333
            ) {
                viewModel.termsAndConditions()
            }
            ViewUtils.instance.setLocalizedText(
                btnContinue,
                "migration.pre_to_post.confirm_proceed_button"
            )
        }
    }

    /**
     * onBindingReady and onFragmentShown flip the same pair of views: this one shows the main
     * content on a white status bar, and the other shows the progress layer on a gray one.
     */
    override fun onBindingReady() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_white)
        binding.layProgress.visibility = View.GONE
        binding.layMain.visibility = View.VISIBLE
    }

    override fun onFragmentShown() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.layProgress.visibility = View.VISIBLE
        binding.layMain.visibility = View.GONE
    }

    override fun onViewModelReady() {
        // The journey holds a use case class name and is compared with each case's fully qualified
        // name; any other value matches no branch and nothing is called.
        val useCaseState=App.appState.useCaseState
        when(useCaseState.journey){
            TermsAndConditionsUseCase::class.java.name -> {
                viewModel.termsAndConditions()
            }
            GetPdfUseCase::class.java.name -> {
                viewModel.getPdf()
            }
            CreateOrderDxlUseCase::class.java.name -> {
                viewModel.createOrder()
            }

            GetOfferedPlansUseCase::class.java.name -> {
                viewModel.getOfferedPlans()
            }
        }
    }

    override fun onReady() {
        val currentState=App.appState
        val useCaseState=currentState.useCaseState
        when(useCaseState.journey){
            TermsAndConditionsUseCase::class.java.name -> {
                // If no terms entry or URL is present, the web view URL falls back to an empty
                // string.
                currentState.webViewState.title="terms_and_conditions.header"
                currentState.webViewState.url=currentState.profileState.termsAndConditions?.url?:""
                viewModel.getPdf()
            }
            GetPdfUseCase::class.java.name -> {
                // The web view is marked to show the terms as a PDF before navigating, so it must
                // be set before toWebView.
                currentState.webViewState.documentType=WebViewViewModel.PdfDocument.TERMS_AND_CONDITIONS
                currentState.webViewState.isPdf=true
                viewModel.navigateTo(R.id.toWebView)
            }
            CreateOrderDxlUseCase::class.java.name -> {
                viewModel.routeAfterOrder()
            }
            GetOfferedPlansUseCase::class.java.name -> {
                // Offered plans were fetched, whether from routeAfterOrder or from
                // onViewModelReady, so the flow moves on to plan selection.
                viewModel.navigateTo(R.id.choosePlan3)
            }
        }
    }
}
