/*
 * Shows the review screen for resubscribing to a plan and drives its payment flow, keeping almost
 * all state in the shared App.appSettings. Labels and the confirm button are filled from the
 * selected plan, the current order and the payment state. The lifecycle callbacks dispatch on
 * useCaseState.className: onViewModelReady starts the named use case and onReady acts on its
 * result. The terms link leads through terms, then PDF, then web view. A saved payment leads to
 * status polling, an optional gateway visit and finally the result screen. Polling runs through
 * checkPaymentAttempts, which schedules a one-shot refresh task on a lazily created Timer, counts
 * attempts against a retry maximum and ends the flow once that maximum is reached.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe

import android.content.res.Resources
import android.os.Bundle
import androidx.camera.camera2.internal.o0
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ContentListBinding
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.SavePaymentDxlUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.ActionClickListener
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.PaymentUtils
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.bills.DashboardClickListener
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus
import om.vodafone.mva.ui.webview.WebViewViewModel

class ResubscribePlanFragment :
    BaseFragment<ContentListBinding, ResubscribePlanViewModel>(
        ResubscribePlanViewModel::class,
        R.layout.fragment_resubscribe_plan,
        statusBarColor = R.color.color_white) {

    /**
     * Created on the first poll and reused for every later one; it is null before that and again
     * after onDestroy.
     */
    private var refreshTimer: Timer? = null

    /**
     * Cancelling drops any pending refresh task. Nulling the field lets a later poll create a new
     * Timer, because a cancelled java.util.Timer refuses new schedule calls.
     */
    override fun onDestroy() {
        refreshTimer?.cancel()
        refreshTimer = null
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        App.appSettings.helpState.helpEvent.observe(viewLifecycleOwner, o0(viewModel, 8))
        binding.run {
            headerImage.setOnClickListener(MultiActionClickListener("ResubscribePlanFragment", this@ResubscribePlanFragment, 0))

            // Uses the system display metrics, and toInt truncates: density 2.0 gives 32 px, and
            // density 2.75 gives 44 px.
            val bottomMargin = (16 * Resources.getSystem().displayMetrics.density).toInt() // Convert dp to pixels

            // Set the margins
            val params = headerImage.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, 0, 0, bottomMargin)
            // The margins only take effect once the params are assigned back to the view.
            headerImage.layoutParams = params

            viewModel.hideLoading()
            layTopContent.btnBackImg.setOnClickListener(DashboardClickListener(this@ResubscribePlanFragment, 22))
            layTopContent.btnGreenLoverOutsideFree.setOnClickListener(ActionClickListener(this@ResubscribePlanFragment, 22))
            backButton.setOnClickListener(DispatchingClickListener(this@ResubscribePlanFragment, 20))
            layPaymentCards.run {
                // The gateway screen leaves its outcome in shared state, and it is read on each
                // view creation. SUCCESS resumes polling, while FAIL, CLOSE and a leftover
                // GATEWAY_CALLED all end at the result screen with status 2.
                when (App.appSettings.paymentGatewayState.status) {
                    PaymentGatewayStatus.NONE -> {
                        // Nothing has come back from a gateway, so the first card option is
                        // preselected.
                        App.appSettings.paymentState.cardSelectionPending = true
                        chbOption1.isChecked = true
                    }

                    PaymentGatewayStatus.SUCCESS -> {
                        // The attempts counter is reset so polling after a gateway success gets
                        // the full retry budget. retryRequested stops onReady's PROCESSING branch
                        // from opening the gateway a second time.
                        App.appSettings.paymentGatewayState.attempts = 0
                        App.appSettings.paymentState.retryRequested = true
                        checkPaymentAttempts(false)
                    }

                    PaymentGatewayStatus.FAIL -> {
                        App.appSettings.paymentGatewayState.paymentInProgress = false
                        setPaymentStatus(2)
                    }

                    PaymentGatewayStatus.CLOSE -> {
                        App.appSettings.paymentGatewayState.paymentInProgress = false
                        setPaymentStatus(2)
                    }

                    // The PROCESSING branch in onReady sets this value just before it navigates to
                    // the gateway. If the status is still GATEWAY_CALLED here, it is handled like
                    // FAIL and CLOSE.
                    PaymentGatewayStatus.GATEWAY_CALLED -> {
                        App.appSettings.paymentGatewayState.paymentInProgress = false
                        setPaymentStatus(2)
                    }

                    else -> {}
                }

                // Consumed once, so the same outcome is not replayed if the view is created again.
                App.appSettings.paymentGatewayState.setStatus(PaymentGatewayStatus.NONE)

                // This is a one-shot flag: it routes to the result screen with status 2 and is
                // then cleared.
                if (App.appSettings.paymentState.pendingConfirm)  {
                    viewModel.hideLoading()
                    setPaymentStatus(2)
                    App.appSettings.paymentState.pendingConfirm = false
                }
                App.appSettings.paymentState.paymentInFlight = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val viewUtils = ViewUtils.instance
        binding.run {
            // Both images are mirrored horizontally when the language is Arabic.
            headerImage.scaleX = if (App.appSettings.supportState.language == Language.AR) -1.0f else 1.0f
            layTopContent.btnBackImg.scaleX = if (App.appSettings.supportState.language == Language.AR) -1.0f else 1.0f
            viewUtils.setLocalizedText(layTopContent.lblTitle, "myproduct.resubscribe.review.screen_title")
            viewUtils.setLocalizedText(labelSeven, "myproduct.resubscribe.review.order.details")
            viewUtils.setLocalizedText(titleText, "myproduct.resubscribe.review.plan.cost")
            viewUtils.setLocalizedText(labelFive, "myproduct.resubscribe.review.start.date")
            // Tapping the link only starts getTermsAndConditions. The result comes back through
            // the className dispatch in onViewModelReady and onReady.
            viewUtils.setLinkText(
                subtitleText,
                "myproduct.change.review.tc_text_confirm",
                "myproduct.change.review.tc_link",
                R.color.color_gray_333333
            ) { viewModel.getTermsAndConditions() }
            viewUtils.setLocalizedText(backButton, "myproduct.resubscribe.review.confirm_button")
            // With no selected plan, the title and feature list keep their layout defaults.
            App.appSettings.planState.selectedPlan?.let {
                labelThree.text = it.title
                itemList.adapter =
                    ResubscribePlanFeatureAdapter().apply { submitList(it.features) }
            }

            App.appSettings.orderState.order?.let {
                // Only the first item of type "PLAN" is used. If there is none, labelFour and
                // labelOne stay unchanged.
                val orderItemDxl = it.items?.find {
                    it.type == "PLAN"
                }
                orderItemDxl?.let {
                    labelFour.text =
                        "${
                            f.f(
                                it.price?.totalWithVat
                            )
                        }/${UtilsUI.localizeGeneralPeriod(it.billingPeriod)}"
                    labelOne.text = "/${UtilsUI.localizeGeneralPeriod(it.billingPeriod)}"
                }

                // labelTwo shows the whole order total, while labelFour shows only the PLAN item's
                // price.
                labelTwo.text =
                    "${
                        f.f(
                            it.totalPrice?.totalWithVat
                        )
                    }"

                // Shows today's date. Locale.US keeps the month abbreviation in English whatever
                // the device language is.
                labelSix.text = try {
                    SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date())
                } catch (e: Exception) {
                    ""
                }
                // Missing values default to false and 0.0. A 0.0 total hides the card section,
                // enables confirm on its own and lets a PROCESSING status go straight to the
                // result screen.
                App.appSettings.paymentState.autoPayAllowed = it.paymentDetails?.autoPayAllowed ?: false
                App.appSettings.paymentState.totalAmount = it.totalPrice?.totalWithVat?.amount ?: 0.0
            }

            with(binding.layPaymentCards) {
                // The check is an exact comparison, so only a total of exactly 0.0 hides the
                // payment section.
                if (App.appSettings.paymentState.totalAmount != 0.0) {
                    layContent.isVisible = true
                    // Both binders call updateConfirmButton on every change, so the button follows
                    // the balance and card choice.
                    with(PaymentUtils) { bindUseBalance {
                        updateConfirmButton()
                    } }
                    with(PaymentUtils) { bindCardSelection(viewModel, true) {
                        updateConfirmButton()
                    } }
                } else {
                    layContent.isVisible = false
                }
            }
            // This call also covers the zero-total case, where no binder is attached.
            updateConfirmButton()
        }
    }

    /**
     * onBindingReady and onFragmentShown set opposite states. Here layMain is shown, the divider
     * is hidden and the status bar is white; onFragmentShown hides layMain, shows the divider and
     * turns the status bar gray.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(
            fragment = this,
            colorResId = R.color.color_white
        )
        binding.run {
            divider.isVisible = false
            layMain.isVisible = true
        }
    }

    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(
            fragment = this,
            colorResId = R.color.color_gray_f4f4f4
        )
        binding.run {
            divider.isVisible = true
            layMain.isVisible = false
        }
    }

    /**
     * The screen only reacts when the last use case was the payment status check. It then starts
     * another poll, and if attempts run out it ends with status 2.
     */
    override fun onFragmentHidden() {
        val useCaseName = App.appSettings.useCaseState.className
        when (useCaseName) {
            CheckPaymentStatusDxlUseCase::class.java.name -> {
                checkPaymentAttempts(false)
            }
        }
    }

    /**
     * Terms and PDF use cases run as coroutines in viewModelScope, so they are tied to the view
     * model rather than to the view. A saved payment calls resubscribePlan directly, and other
     * names are ignored.
     */
    override fun onViewModelReady() {
        val useCaseName = App.appSettings.useCaseState.className
        when (useCaseName) {
            TermsAndConditionsUseCase::class.java.name -> {
                viewModel.run {
                    viewModelScope.launch { runGetTermsAndConditionsUseCase() }
                }
            }
            GetPdfUseCase::class.java.name -> {
                viewModel.run {
                    viewModelScope.launch { runPdfUseCase() }
                }
            }
            SavePaymentDxlUseCase::class.java.name -> {
                viewModel.resubscribePlan()
            }
        }
    }

    /**
     * Terms result: it stores the title key and URL, then runs the PDF use case. PDF result: it
     * flags the web view to load by URL and opens it. A payment save or status check continues the
     * polling flow.
     */
    override fun onReady() {
        val useCaseName = App.appSettings.useCaseState.className
        when (useCaseName) {
            TermsAndConditionsUseCase::class.java.name -> {
                App.appSettings.webViewState.title = "terms_and_conditions.header"
                // If the profile has no terms URL, an empty string is stored.
                App.appSettings.webViewState.titleUrl = App.appSettings.profileState.termsAndConditions?.url ?: ""
                viewModel.run {
                    viewModelScope.launch { runPdfUseCase() }
                }
            }
            GetPdfUseCase::class.java.name -> {
                App.appSettings.webViewState.contentType = WebViewViewModel.PdfDocument.TERMS_AND_CONDITIONS
                viewModel.run {
                    App.appSettings.webViewState.loadByUrl = true
                    navigateTo(ResubscribePlanFragmentDirections.toWebView())
                }
            }
            // payment
            SavePaymentDxlUseCase::class.java.name -> {
                // Polling starts with isBackApiFailure true, so running out of attempts on this
                // path gives status 1 rather than 2.
                checkPaymentAttempts(true)
            }
            CheckPaymentStatusDxlUseCase::class.java.name -> {

                // Any order status other than the four listed leaves the screen as it is.
                when (App.appSettings.paymentGatewayState.orderStatus) {
                    "PROCESSING" -> {

                        // paymentInProgress keeps the gateway from being opened again while a
                        // gateway payment is under way.
                        if (!App.appSettings.paymentGatewayState.paymentInProgress) {
                            // Only these card-type methods need the gateway. When no card is
                            // selected the method becomes "", which gives false.
                            val shouldCallGateway =
                                when (App.appSettings.paymentState.selectedCard?.paymentMethod ?: "") {
                                    "DEBITCARD" ,"CREDITCARD", "CARD" , "CARD_REVERSE" -> true
                                    else -> false
                                }
                            if (shouldCallGateway) {
                                val paymentPortalUrl =
                                    App.appSettings.paymentGatewayState.gatewayUrl?.paymentPortalUrl
                                val successUrl =
                                    App.appSettings.paymentGatewayState.gatewayUrl?.successUrl
                                val failedUrl =
                                    App.appSettings.paymentGatewayState.gatewayUrl?.failedUrl

                                // All three URLs must be non-empty; if one is missing, control
                                // falls through to the zero-total check or polling below.
                                val hasRequiredUrls =
                                    !paymentPortalUrl.isNullOrEmpty() &&
                                            !successUrl.isNullOrEmpty() &&
                                            !failedUrl.isNullOrEmpty()

                                if (hasRequiredUrls && !App.appSettings.paymentState.retryRequested) {
                                    App.appSettings.paymentGatewayState.paymentInProgress = true
                                    App.appSettings.paymentState.paymentInFlight = true

                                    // The status is marked before navigating so onActivityCreated
                                    // can tell a gateway return that never replaced it. The return
                                    // skips the polling below.
                                    App.appSettings.paymentGatewayState.setStatus(PaymentGatewayStatus.GATEWAY_CALLED)
                                    viewModel.navigateTo(ResubscribePlanFragmentDirections.toPaymentGateway())
                                    return
                                }
                            }
                        }

                        // A zero total means there is nothing to collect, so the result screen
                        // opens without paymentStatus being set here. Any other total keeps
                        // polling.
                        if (App.appSettings.paymentState.totalAmount == 0.0) {
                            App.appSettings.paymentGatewayState.paymentInProgress = false
                            viewModel.navigateToResult()
                        } else {
                            checkPaymentAttempts(true)
                        }
                    }

                    "FAILED_ORDER" -> {
                        setPaymentStatus(4)
                    }
                    "PROCESSED" -> {
                        // Set directly rather than through setPaymentStatus; the effect is the
                        // same.
                        App.appSettings.paymentState.paymentStatus = 0
                        viewModel.navigateToResult()
                    }
                    "FAILED" -> {
                        setPaymentStatus(2)
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * The retry limit is the user's paymentRetryMaxCount, or 3 when it is missing. With a limit of
     * 3, the calls at attempts 0, 1 and 2 each schedule a poll and raise the count to 3; the next
     * call ends the flow with status 1 if isBackApiFailure is true, otherwise 2.
     */
    fun checkPaymentAttempts(isBackApiFailure: Boolean) {
        if (App.appSettings.paymentGatewayState.attempts >=
            (App.appSettings.authState.userInfo?.paymentRetryMaxCount ?: 3)) {
            App.appSettings.paymentGatewayState.paymentInProgress = false
            viewModel.hideLoading()
            setPaymentStatus(if (!isBackApiFailure) 2 else 1)
        } else {
            viewModel.showLoading()
            (refreshTimer ?: Timer().also { refreshTimer = it }).schedule(ResubscribePlanRefreshTask(viewModel), 100L)
            // The counter lives in shared gateway state, so it survives the fragment being
            // recreated. In this file only the SUCCESS return resets it.
            App.appSettings.paymentGatewayState.attempts ++
        }
    }

    /** The payment sources' change callbacks (ShowErrorAction, ShowRetryAction). */
    fun handleDialogAction() = updateConfirmButton()

    /**
     * Confirm is enabled when a card is chosen, when balance is used and covers the total, or when
     * the total is zero. For example, with a total of 5.0 and useBalance on but no card, a balance
     * of 4.0 disables the button and 5.0 enables it. A missing balance counts as 0.0.
     */
    fun updateConfirmButton() {
        binding.run {
            with(backButton) {
                isEnabled = (
                        (App.appSettings.paymentState.selectedCard != null) ||
                                (App.appSettings.paymentState.useBalance &&
                                        (App.appSettings.paymentState.totalAmount <=
                                                (App.appSettings.paymentState.balancePrice?.amount ?: 0.0)))
                        || App.appSettings.paymentState.totalAmount == 0.0
                        )
            }
        }
    }

    /**
     * Writes the status to shared paymentState before navigating. The gateway-outcome,
     * pending-confirm, failed-order, failed and exhausted-retry paths all end here.
     */
    fun setPaymentStatus(status: Int) {
        App.appSettings.paymentState.paymentStatus = status
        viewModel.navigateToResult()
    }

    companion object {
        // Read by the shared click groups (R8 kept them as class-init reads).
        const val DEFAULT_INDEX = 0
    }
}
