/*
 * Shows the review step of a plan change or activation and drives payment after the user confirms.
 * It fills the summary from plan, order and payment state held in App.appSettings, then reacts to
 * whichever use case last finished, as named in useCaseState.useCaseName. onViewModelReady and
 * onReady route that name either to a view model callback or to the next step, which may open the
 * payment gateway, show the result, or schedule another status check. Status checks loop through
 * pollOrderStatus or pollPaymentStatus, which share paymentGatewayState.pollCount and stop at the
 * retry limit. When the fragment is rebuilt after the gateway, onActivityCreated reads the gateway
 * status once and resets it to NONE.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.constraintlayout.widget.ConstraintLayout
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.MultiViewBinding
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.ActivateMyPlanUseCase
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.SavePaymentDxlUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.PaymentUtils
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus
import om.vodafone.mva.ui.webview.WebViewViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule

/**
 * Binds the change-plan review layout to ChangePlanReviewViewModel with a white background colour;
 * the screen's content comes from App.appSettings, not from arguments.
 */
class ChangePlanReviewFragment : BaseFragment<MultiViewBinding, ChangePlanReviewViewModel>(
    ChangePlanReviewViewModel::class,
    R.layout.fragment_change_plan_review,
    R.color.color_white) {

    // Re-checks the order status until the configured retry limit is reached
    fun pollOrderStatus(shouldActivate: Boolean) {
        // pollCount is shared with pollPaymentStatus and is not reset here. With the fallback
        // limit of 3 and a count starting at 0, checks are scheduled at counts 0, 1 and 2, and the
        // fourth call navigates away.
        val pollCount = App.appSettings.paymentGatewayState.pollCount
        val paymentRetryMaxCount = App.appSettings.authState.userInfoParameters?.paymentRetryMaxCount ?: 3
        if (pollCount >= paymentRetryMaxCount) {
            // At the limit the flow ends on the result screen: shouldActivate true gives error
            // code 1 and false gives code 2.
            navigateAfterPayment(shouldActivate)
        } else {
            viewModel.showLoading()
            // The task gets the view model and runs 100 ms later on a Timer thread, so the next
            // check starts after this method has returned.
            scheduleOnce(ChangePlanReviewRefreshTask(viewModel))
            // The count is raised on the calling thread right after scheduling, so each scheduled
            // check adds exactly one.
            App.appSettings.paymentGatewayState.pollCount++
        }
    }

    // Re-checks the payment status until the configured retry limit is reached
    fun pollPaymentStatus(shouldActivate: Boolean) {
        val pollCount = App.appSettings.paymentGatewayState.pollCount
        val paymentRetryMaxCount = App.appSettings.authState.userInfoParameters?.paymentRetryMaxCount ?: 3
        if (pollCount >= paymentRetryMaxCount) {
            // Unlike pollOrderStatus, giving up here also clears gatewayHandled, so a later
            // PROCESSING result may open the gateway again.
            App.appSettings.paymentGatewayState.gatewayHandled = false
            navigateAfterPayment(shouldActivate)
        } else {
            viewModel.showLoading()
            scheduleOnce(ChangePlanReviewSyncTask(viewModel))
            App.appSettings.paymentGatewayState.pollCount++
        }
    }

    // Runs the task once after 100 ms on a new Timer thread, then ends that thread
    private fun scheduleOnce(task: TimerTask) {
        // A new Timer per call gives each check its own thread. Cancelling in finally ends that
        // thread even when the task throws.
        val timer = Timer()
        timer.schedule(100) {
            try {
                task.run()
            } finally {
                timer.cancel()
            }
        }
    }

    fun updateConfirmButton() {
        // Enabled when a card is selected, when the enabled balance does not exceed the price, or
        // when the balance is zero. For example, a balance of 5.0 with balance enabled and a price
        // of 10.0 enables the button. A null price counts as 0.0, so in that case only a selected
        // card or a zero balance enables it.
        binding.btnPrimary.isEnabled = App.appSettings.paymentState.selectedCard != null ||
                (App.appSettings.paymentState.isBalanceEnabled && App.appSettings.paymentState.balanceAmount <= (App.appSettings.paymentState.price?.amount ?: 0.0)) ||
                App.appSettings.paymentState.balanceAmount == 0.0
    }

    /**
     * Code 4 keeps the user here behind an alert. Any other code is stored in
     * paymentState.paymentErrorCode before going to the result screen. Success paths store 0
     * themselves and skip this method.
     */
    fun showPaymentError(errorCode: Int) {
        // Code 4 means the order itself failed
        if (errorCode == 4) {
            viewModel.hideLoading()
            viewModel.showErrorAlert("", "myproduct.resubscribe.fail.screen_title",
                "myproduct.resubscribe.fail.description",
                "myproduct.resubscribe.fail.continue_button", 0, true)
        } else {
            App.appSettings.paymentState.paymentErrorCode = errorCode
            viewModel.navigateToResult()
        }
    }

    /**
     * Hides the loader and ends the flow as a failure with code 1 or 2. Neither is 4, so no alert
     * appears.
     */
    fun navigateAfterPayment(shouldActivate: Boolean) {
        viewModel.hideLoading()
        showPaymentError(if (shouldActivate) 1 else 2)
    }

    /**
     * Request code 0 is the same value given to imgPrimary's MultiActionClickListener. For it, the
     * plan screen is flagged for a refresh and the review closes.
     */
    override fun openAppSettings(requestCode: Int) {
        super.openAppSettings(requestCode)
        if (requestCode == 0) {
            App.appSettings.planState.refreshRequested = true
            viewModel.navigateBack()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(binding) {
            with(App.appSettings) {
                // Only an event posted while the review shows: the held one (the last change's 101), handed on at its start, is not.
                dashboardState.navigationEvents.observe(viewLifecycleOwner) { if (isResumed) viewModel.handleDashboardNavigation(it) }
                // The listener gets this class's simple name, the fragment and request code 0.
                imgPrimary.setOnClickListener(MultiActionClickListener(
                    this@ChangePlanReviewFragment::class.java.simpleName,
                    this@ChangePlanReviewFragment,
                    0))
                // 16dp bottom margin for the help icon
                val helpParams = imgPrimary.layoutParams as ConstraintLayout.LayoutParams
                // Converts 16dp to pixels with the system display density. For example, a density
                // of 2.75 gives 44 px after truncation.
                helpParams.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
                imgPrimary.layoutParams = helpParams

                viewModel.hideLoading()
                // Only a plan whose renewable flag is exactly true counts as renewable. A null
                // plan or flag counts as false.
                paymentState.isRenewable = planState.plan?.renewable == true
                with(layTopContent) {
                    btnBackImg.setOnClickListener { viewModel.navigateBack() }
                    btnSecondary.setOnClickListener { viewModel.navigateBack() }
                }
                btnPrimary.setOnClickListener { viewModel.storePayment() }
                with(layPaymentCards) {
                    // An activation keeps the running pollCount. A plan change restarts it at 0,
                    // so the DXL check gets its full number of retries.
                    val pollAction: () -> Unit = {
                        if (planState.isActivation == true) {
                            pollOrderStatus(false)
                        } else {
                            paymentGatewayState.pollCount = 0
                            pollPaymentStatus(false)
                        }
                    }

                    // A failed, closed or unfinished gateway visit clears gatewayHandled and ends
                    // with error code 2.
                    val errorAction: () -> Unit = {
                        paymentGatewayState.gatewayHandled = false
                        showPaymentError(2)
                    }

                    // Result of returning from the payment gateway
                    when (paymentGatewayState.status) {
                        // No gateway return is pending, so the first payment option starts
                        // checked.
                        PaymentGatewayStatus.NONE -> {
                            paymentState.cardChecked = true
                            chbOption1.isChecked = true
                        }
                        PaymentGatewayStatus.SUCCESS -> pollAction()
                        PaymentGatewayStatus.FAIL -> errorAction()
                        PaymentGatewayStatus.CLOSE -> errorAction()
                        // The status is still GATEWAY_CALLED when the gateway was opened but no
                        // result was recorded before the review was rebuilt. That case is handled
                        // as a failure.
                        PaymentGatewayStatus.GATEWAY_CALLED -> errorAction()
                    }
                    // Resetting after the when makes each gateway result act only once, even if
                    // the view is created again.
                    paymentGatewayState.setStatus(PaymentGatewayStatus.NONE)
                    // balanceAmount becomes the plan price, or 0.0 when there is none. onResume
                    // runs later and uses it to choose whether payment cards show and whether
                    // confirm is enabled.
                    paymentState.balanceAmount = planState.plan?.price?.amount ?: 0.0

                    // A pending navigation is handled once as a failure with code 2, then cleared.
                    if (paymentState.pendingNavigation) {
                        navigateAfterPayment(false)
                        paymentState.pendingNavigation = false
                    }
                    paymentState.gatewayPending = false
                }
            }
        }
    }

    /**
     * Texts, visibility and listeners are rebuilt on every resume, so changes to plan or order
     * state show after returning to this screen.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            // Arabic mirrors the help and back icons horizontally. Every other language restores
            // the normal scale.
            imgPrimary.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f
            layTopContent.btnBackImg.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f

            // Activation gets its own title. When isActivation is false or null, the first order
            // item of type PLAN_TYPE picks the postpaid title if its value is POSTPAID, and the
            // generic one otherwise, including when no such item exists.
            layTopContent.lblTitle.text = App.localizer().localize(when (App.appSettings.planState.isActivation) {
                true -> "myproduct.activate.review.screen_title"
                else -> when (App.appSettings.orderState.order?.items?.firstOrNull {
                    item: OrderItemDxl -> item.type == "PLAN_TYPE" }?.value) {
                    "POSTPAID" -> "myproduct.change_postpaid.review.screen_title"
                    else -> "myproduct.change.review.screen_title"
                }
            })
            labelDetail9.text = App.localizer().localize("myproduct.change.review.headline")
            labelDetail8.text = App.localizer().localize("myproduct.change.review.description")
            labelDetail7.text = App.localizer().localize("myproduct.change.list.flow_plan")
            labelDetail10.text = App.localizer().localize("myproduct.change.list.flow_summary")
            // The postpaid layout needs isActivation to be exactly false. A null flag falls to the
            // prepaid-style branch.
            if (App.appSettings.planState.isActivation == false && App.appSettings.orderState.order?.items?.firstOrNull {
                    item: OrderItemDxl -> item.type == "PLAN_TYPE" }?.value == "POSTPAID") {
                ViewUtils.localize(labelDetail11, "myproduct.change_postpaid.selected_plan_title")
                // A postpaid change takes no card payment here, so the payment cards section is
                // hidden.
                ViewUtils.hideView(layPaymentCards.layContent)

                val scost = layAutoPay
                // Autopay shows only when the order allows it. It starts switched on, and each tap
                // copies the switch state into paymentState.autoPayChecked.
                if (App.appSettings.orderState.order?.paymentDetails?.autoPayAllowed == true) {
                    ViewUtils.showView(scost.layContent)
                    ViewUtils.localize(scost.lblAutoPaySwitch, "general.payment.autopay")
                    scost.iconView.setOnClickListener { viewModel.showAutoPayInfo() }
                    scost.toggleSwitch.isChecked = true
                    App.appSettings.paymentState.autoPayChecked = true
                    scost.toggleSwitch.setOnClickListener {
                        App.appSettings.paymentState.autoPayChecked = scost.toggleSwitch.isChecked
                    }
                    ViewUtils.localize(scost.lblAutoPayTitle, "onboarding.confirm.postpaid.card_disclaimer")
                    ViewUtils.localize(scost.lblAutoPayText, "onboarding.confirm.postpaid.card.autopayment_info")
                } else {
                    ViewUtils.hideView(scost.layContent)
                }
                ViewUtils.localize(labelTitle, "myproduct.change_postpaid.review.cost_title")
                ViewUtils.showView(labelDate)
                ViewUtils.localize(labelDate, "myproduct.change_postpaid.review.cost_description")
                // The price info icon appears only for an UPGRADE relation.
                if (App.appSettings.planState.plan?.relation == "UPGRADE") {
                    ViewUtils.showView(imgSecondary)
                    imgSecondary.setOnClickListener { viewModel.showPriceInfo() }
                } else {
                    ViewUtils.hideView(imgSecondary)
                }
                ViewUtils.localize(labelDetail5, "myproduct.change_postpaid.review.start_date_title")
                ViewUtils.localizeHyperlink(labelAmount, "onboarding.confirm.postpaid.conditions_info",
                    "onboarding.confirm.postpaid.conditions_button",
                    R.color.color_gray_333333) {
                    viewModel.termsAndConditions()
                }
                // The button text follows the relation. Any relation other than DOWNGRADE or
                // UPGRADE, including null, uses the generic confirm-and-pay text.
                ViewUtils.localize(btnPrimary, when (App.appSettings.planState.plan?.relation) {
                    "DOWNGRADE" -> "myproduct.change_postpaid.review.button_downgrade_confirm"
                    "UPGRADE" -> "myproduct.change_postpaid.review.button_upgrade_confirm"
                    else -> "myproduct.change.review.button_confirm_pay"
                })
            } else {
                ViewUtils.localize(labelDetail11, "myproduct.change.review.your_plan")
                with(layPaymentCards) {
                    // Payment cards show only when something is owed. Their selection callbacks
                    // re-run updateConfirmButton so the button follows the choice.
                    if (App.appSettings.paymentState.balanceAmount != 0.0) {
                        layContent.visibility = View.VISIBLE
                        PaymentUtils.setupPaymentCards(this) { updateConfirmButton() }
                        PaymentUtils.setupPaymentOptions(this, viewModel, true) { updateConfirmButton() }
                    } else {
                        layContent.visibility = View.GONE
                    }
                }
                // This runs even when the cards are hidden, so a zero balance still enables
                // confirm.
                updateConfirmButton()
                ViewUtils.hideView(layAutoPay.layContent)

                ViewUtils.localize(labelTitle, "myproduct.change.review.cost")
                ViewUtils.hideView(labelDate)
                ViewUtils.hideView(imgSecondary)
                ViewUtils.localize(labelDetail5, "myproduct.change.review.plan_start_date")
                ViewUtils.hideView(labelPrice)
                ViewUtils.hideView(labelOrder)
                ViewUtils.hideView(labelChannel)
                ViewUtils.hideView(labelDetail1)
                ViewUtils.localizeHyperlink(labelAmount, "myproduct.change.review.tc_text_confirm",
                    "myproduct.change.review.tc_link",
                    R.color.color_gray_333333) {
                    viewModel.showConfirmAlert()
                }
                ViewUtils.localize(btnPrimary, "myproduct.change.review.button_confirm_pay")
            }
            // With no plan, the plan summary fields are left as they are.
            App.appSettings.planState.plan?.let { plan ->
                labelDetail3.text = plan.title
                labelDetail4.text = "${f.f(plan.price)}/${UtilsUI.localizeGeneralPeriod(plan.billingPeriod)}"
                with(recyclerView) {
                    // A new adapter is built on each resume and filled with the plan's features.
                    adapter = ChangePlanReviewFeatureAdapter().apply {
                        submitList(plan.features)
                    }
                }

                labelDetail2.text = f.f(plan.price)
                labelStatus.text = "/${UtilsUI.localizeGeneralPeriod(plan.billingPeriod)}"
                // A postpaid downgrade shows a localized start-date text. Every other case shows
                // today's date as a two-digit day, an English short month name and a four-digit
                // year. A formatting exception leaves the text empty.
                labelDetail6.text = if (App.appSettings.planState.isActivation == false &&
                        App.appSettings.orderState.order?.items?.firstOrNull {
                            item: OrderItemDxl -> item.type == "PLAN_TYPE" }?.value == "POSTPAID" &&
                        App.appSettings.planState.plan?.relation == "DOWNGRADE") App.localizer().localize("myproduct.change_postpaid.plan_start_date")
                    else try { SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date()) } catch (_: Exception) { "" }
            }
        }
    }

    /**
     * This state and onFragmentShown's are opposites: the divider and layMain swap visibility and
     * the status bar colour changes.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        with(binding) {
            dividerView.visibility = View.GONE
            layMain.visibility = View.VISIBLE
        }
    }

    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        with(binding) {
            dividerView.visibility = View.VISIBLE
            layMain.visibility = View.GONE
        }
    }

    /**
     * When the last use case was a payment-status check, the matching poll runs again. Each call
     * still adds one to pollCount, so these calls count toward the retry limit.
     */
    override fun onFragmentHidden() {
        when (App.appSettings.useCaseState.useCaseName) {
            CheckPaymentStatusUseCase::class.java.name -> pollOrderStatus(false)
            CheckPaymentStatusDxlUseCase::class.java.name -> pollPaymentStatus(false)
        }
    }

    /**
     * Each listed use case name is passed to its view model callback. Other names do nothing here.
     */
    override fun onViewModelReady() {
        when (App.appSettings.useCaseState.useCaseName) {
            TermsAndConditionsUseCase::class.java.name -> viewModel.onTermsLoaded()
            GetPdfUseCase::class.java.name -> viewModel.getPdf()
            ActivateMyPlanUseCase::class.java.name -> viewModel.onActivateComplete()
            SavePaymentDxlUseCase::class.java.name -> viewModel.onSavePaymentComplete()
        }
    }

    /**
     * Picks the next step from the use case that just finished. Names not listed do nothing.
     */
    override fun onReady() {
        when (App.appSettings.useCaseState.useCaseName) {
            TermsAndConditionsUseCase::class.java.name -> with(App.appSettings) {
                webViewState.titleKey = "terms_and_conditions.header"
                webViewState.contentText = profileState.termsAndConditions?.url ?: ""
                // The terms title and URL are stored before the PDF is requested. The
                // GetPdfUseCase branch below then opens the web view.
                viewModel.getPdf()
            }
            GetPdfUseCase::class.java.name -> {
                App.appSettings.webViewState.contentType = WebViewViewModel.ContentType.TERMS_AND_CONDITIONS
                App.appSettings.webViewState.shouldLoad = true
                viewModel.navigateTo(R.id.toWebView)
            }
            ActivateMyPlanUseCase::class.java.name -> {
                // No selected card gives an empty method, which never counts as an online method.
                val method = App.appSettings.paymentState.selectedCard?.paymentMethod ?: ""
                val isOnlineMethod = (method == "DEBITCARD" ||
                        method == "CREDITCARD" ||
                        method == "CARD" ||
                        method == "CARD_REVERSE")
                // The gateway opens only for a card method and only when the portal, success and
                // failure URLs are all non-empty.
                if (isOnlineMethod &&
                    (!App.appSettings.paymentGatewayState.gatewayUrl?.paymentPortalUrl.isNullOrEmpty() &&
                            !App.appSettings.paymentGatewayState.gatewayUrl?.successUrl.isNullOrEmpty() &&
                            !App.appSettings.paymentGatewayState.gatewayUrl?.failedUrl.isNullOrEmpty())) {
                    App.appSettings.paymentState.gatewayPending = true
                    viewModel.run {
                        // The status is set before navigating, so a return without a recorded
                        // result is handled as a failure in onActivityCreated.
                        App.appSettings.paymentGatewayState.setStatus(PaymentGatewayStatus.GATEWAY_CALLED)
                        navigateTo(R.id.toPaymentGateway)
                    }
                } else {
                    // Pay-on-delivery or nothing owed needs no status check and goes straight to
                    // the result.
                    if (App.appSettings.paymentState.selectedCard?.paymentMethod == "PAYONDELIVERY"
                            || App.appSettings.paymentState.balanceAmount == 0.0) {
                        viewModel.navigateToResult()
                    } else {
                        // Polling continues from the current pollCount.
                        pollOrderStatus(false)
                    }
                }
            }
            // A saved payment starts the DXL status loop. At its limit it reports error code 1.
            SavePaymentDxlUseCase::class.java.name -> pollPaymentStatus(true)
            // Statuses other than these three leave the screen as it is.
            CheckPaymentStatusUseCase::class.java.name -> when (App.appSettings.paymentGatewayState.paymentStatus) {
                "FAILED" -> showPaymentError(2)
                "PROCESSING" -> pollOrderStatus(true)
                "PROCESSED" -> {
                    App.appSettings.paymentState.paymentErrorCode = 0
                    viewModel.navigateToResult()
                }
            }
            CheckPaymentStatusDxlUseCase::class.java.name -> {
                // FAILED_ORDER shows the in-place alert (code 4). FAILED goes to the result with
                // code 2.
                when (App.appSettings.paymentGatewayState.orderStatus) {
                    "FAILED_ORDER" -> showPaymentError(4)
                    "FAILED" -> showPaymentError(2)
                    "PROCESSED" -> {
                        App.appSettings.paymentState.paymentErrorCode = 0
                        viewModel.navigateToResult()
                    }
                    "PROCESSING" -> {
                        with(App.appSettings.paymentGatewayState) {
                            // Open the gateway once when the order still waits for its payment
                            if (!gatewayHandled &&
                                (!gatewayUrl?.paymentPortalUrl.isNullOrEmpty() &&
                                        !gatewayUrl?.successUrl.isNullOrEmpty() &&
                                        !gatewayUrl?.failedUrl.isNullOrEmpty()) &&
                                App.appSettings.orderState.order?.status == "PROCESSED_WAITING_FOR_PAYMENT" &&
                                App.appSettings.orderState.order?.paymentDetails?.status == "PROCESSING" &&
                                (App.appSettings.orderState.order?.items?.firstOrNull {
                                    item: OrderItemDxl -> item.type == "PLAN_TYPE" }?.value == "POSTPAID"
                                        || (App.appSettings.paymentState.selectedCard?.paymentMethod.let {
                                            it == "DEBITCARD" || it == "CREDITCARD" || it == "CARD" || it == "CARD_REVERSE" }
                                            && App.appSettings.paymentState.balanceAmount > 0.0))) {
                                // gatewayHandled makes the gateway open at most once until a
                                // failure or a final result clears it.
                                gatewayHandled = true
                                App.appSettings.paymentState.gatewayPending = true
                                viewModel.run {
                                    App.appSettings.paymentGatewayState.setStatus(PaymentGatewayStatus.GATEWAY_CALLED)
                                    navigateTo(R.id.toPaymentGateway)
                                }
                                // Returning here skips the fallback below, so no extra poll is
                                // scheduled while the gateway is open.
                                return
                            }
                        }
                        // This is the fallback when the gateway is not opened. Pay-on-delivery or
                        // a zero balance ends on the result screen; otherwise another check is
                        // scheduled.
                        if (App.appSettings.paymentState.selectedCard?.paymentMethod == "PAYONDELIVERY"
                            || App.appSettings.paymentState.balanceAmount == 0.0) {
                            App.appSettings.paymentGatewayState.gatewayHandled = false
                            viewModel.navigateToResult()
                        } else {
                            pollPaymentStatus(true)
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Read by the shared click groups (R8 kept them as class-init reads).
        const val CLASS_INIT = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }
}
