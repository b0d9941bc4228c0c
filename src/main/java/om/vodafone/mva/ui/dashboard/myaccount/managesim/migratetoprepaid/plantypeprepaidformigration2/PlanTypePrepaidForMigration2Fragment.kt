/*
 * Shows the summary for moving a postpaid line to prepaid and drives the requests that follow from
 * it. onResume fills the labels and the prices from the shared billing state, and
 * onActivityCreated attaches the button listeners. The two view-model callbacks read the use-case
 * name kept in App.appSettings.useCaseState: onViewModelReady starts the matching request, and
 * onReady handles its result. The results form chains: terms lead to the PDF request and then to
 * the web view, and order creation leads either to the plans request, which opens plan selection,
 * or to payment. The fragment and its view model pass data to each other only through
 * App.appSettings.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.plantypeprepaidformigration2

import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.measurement.internal.e1
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.DetailSummaryBinding
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.GetPlansDxlUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.ActionClickListener
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.bills.DashboardClickListener
import om.vodafone.mva.ui.webview.WebViewViewModel

class PlanTypePrepaidForMigration2Fragment : BaseFragment<DetailSummaryBinding, PlanTypePrepaidForMigration2ViewModel>(
    PlanTypePrepaidForMigration2ViewModel::class,
    R.layout.fragment_plan_type_prepaid_for_migration2,
    R.color.color_white,
) {

    /** Referenced by the shared click listeners (their R8 class-init reads). */
    companion object {
        const val DEFAULT_STATE = 0
    }
    /**
     * Keyed by integer id and emptied from onDestroyView through clearViewCache, so no entry
     * outlives the binding's views.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When this flag is set, the screen navigates back before any listener is attached, so its
        // buttons are left without handlers.
        if (App.appSettings.flagsState.isEnabled) {
            viewModel.navigateBack()
            return
        }

        with(binding) {
            // Each listener gets this fragment and an integer that is passed through unchanged;
            // the close button and the primary button both get 9.
            layTopContent.btnBackImg.setOnClickListener(DashboardClickListener(this@PlanTypePrepaidForMigration2Fragment, 10))
            layTopContent.btnClose.setOnClickListener(ActionClickListener(this@PlanTypePrepaidForMigration2Fragment, 9))
            primaryButton.setOnClickListener(DispatchingClickListener(this@PlanTypePrepaidForMigration2Fragment, 9))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * The texts are set on every resume rather than once, so the amounts follow whatever billing
     * state is current when the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            with(ViewUtils.instance) {
                localizeText(layTopContent.lblTitle, "migration.post_to_pre.prepaid.title")
                localizeText(fieldSix, "migration.post_to_pre.attention.title")
                localizeText(fieldSeven, "migration.post_to_pre.info")
                localizeText(fieldEight, "migration.post_to_pre.total")
                localizeText(fieldNine, "migration.post_to_pre.including_vat")
                localizeText(fieldFour, "migration.post_to_pre.outstanding_bills")

                val billingInfo = App.appSettings.billState.billingInfo
                // A missing billing info, total or price falls back to 0.0 OMR, so the fields
                // always get text. Amount and currency go into two separate fields.
                val totalPrice = billingInfo?.totalAmountToPay?.totalWithVat ?: Price(0.0, "OMR")
                fieldEleven.text = f.e(totalPrice.amount)
                fieldTen.text = f.d(totalPrice.currencyCode)

                val outstandingPrices = billingInfo?.outstandingBills?.totalWithVat ?: Price(0.0, "OMR")
                fieldFive.text = f.f(outstandingPrices)

                localizeText(fieldTwelve, "migration.post_to_pre.unbilled_charges")
                val unbilledPrices = billingInfo?.unbilledCharges?.totalWithVat ?: Price(0.0, "OMR")
                fieldThirteen.text = f.f(unbilledPrices)

                // Only an explicit true shows the device row, and a null billingInfo or flag hides
                // it. The else branch hides the views again in case an earlier resume showed them.
                if (billingInfo?.devicesFullPayment?.applicable == true) {
                    dividerBottom.show()
                    fieldOne.show()
                    localizeText(fieldOne, "migration.post_to_pre.devices_full_payment")
                    fieldTwo.show()
                    val devicePrice = billingInfo?.devicesFullPayment?.totalWithVat ?: Price(0.0, "OMR")
                    fieldTwo.text = f.f(devicePrice)
                } else {
                    dividerBottom.hide()
                    fieldOne.hide()
                    fieldTwo.hide()
                }

                // Tapping the button part of the link starts the terms request, and its result
                // arrives later in onReady.
                ViewUtils.setLinkText(
                    fieldThree,
                    "migration.post_to_pre.conditions_info",
                    "migration.post_to_pre.conditions_button",
                    R.color.color_gray_333333,
                ) {
                    viewModel.getTermsAndConditions()
                }

                localizeText(primaryButton, "migration.post_to_pre.confirm_button")
            }
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Mirrors onFragmentHidden, which swaps the status-bar colour and the visibility of the
     * divider and the main layout back again.
     */
    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        with(binding) {
            dividerTop.visibility = View.GONE
            layMain.visibility = View.VISIBLE
        }
    }

    override fun onFragmentHidden() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        with(binding) {
            dividerTop.visibility = View.VISIBLE
            layMain.visibility = View.GONE
        }
    }

    /**
     * A use-case name that matches none of the four branches starts nothing.
     */
    override fun onViewModelReady() {
        when (App.appSettings.useCaseState.useCaseName) {
            TermsAndConditionsUseCase::class.java.name -> {
                viewModel.getTermsAndConditions()
            }

            GetPdfUseCase::class.java.name -> {
                viewModel.getPdfUseCase()
            }

            CreateOrderDxlUseCase::class.java.name -> {
                viewModel.createOrderDxl()
            }

            GetPlansDxlUseCase::class.java.name -> {
                viewModel.getPlansDxl()
            }
        }
    }

    /**
     * Results are chained through repeated calls. For example, the terms result stores the title
     * and the URL, which is an empty string when no terms URL is known, and starts the PDF
     * request. When that request finishes, this method runs again under GetPdfUseCase and opens
     * the web view in PDF mode.
     */
    override fun onReady() {
        when (App.appSettings.useCaseState.useCaseName) {
            TermsAndConditionsUseCase::class.java.name -> {
                App.appSettings.webViewState.title = "terms_and_conditions.header"
                App.appSettings.webViewState.url = App.appSettings.profileState.termsAndConditions?.url ?: ""
                viewModel.getPdfUseCase()
            }

            GetPdfUseCase::class.java.name -> {
                App.appSettings.webViewState.documentType = WebViewViewModel.PdfDocument.TERMS_AND_CONDITIONS
                App.appSettings.webViewState.isPdf = true
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.toWebView))
            }

            CreateOrderDxlUseCase::class.java.name -> {
                with(viewModel) {
                    val order = App.appSettings.orderState.order
                    // With a null order, the method does nothing, and no route is taken.
                    if (order != null) {
                        e1.c()
                        App.appSettings.orderState.steps.updateSteps(order.requiredSteps, order.nextStep)
                        // With no steps there is nothing to route to, so only the "Create order"
                        // event is tracked and the method returns; steps[0] would throw on an
                        // empty list.
                        if (App.appSettings.orderState.steps.items.isEmpty()) {
                            App.instance.getConfigRepository().showMessage("Create order")
                            return
                        }

                        val itemId = App.appSettings.orderState.steps.items[0].itemId
                        // Routing follows only the first step. "PLAN" starts the plans request,
                        // whose result arrives under GetPlansDxlUseCase and opens choosePlan4.
                        // "SUBMIT" opens payment4, and any other id does nothing.
                        when (itemId) {
                            "PLAN" -> getPlansDxl()

                            "SUBMIT" -> navigateTo(ActionOnlyNavDirections(R.id.payment4))
                        }
                    }
                }
            }

            GetPlansDxlUseCase::class.java.name -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.choosePlan4))
        }
    }
}
