/*
 * Runs a port-out payment screen: it shows the billing breakdown, lets the user pick a card or use
 * their balance, and routes the outcome of a payment attempt. Its state lives in App.appSettings
 * rather than in the fragment, so onActivityCreated reads flags left by an earlier pass (pending
 * check, gateway status, retry) to choose between resuming polling, showing a failure or starting
 * fresh. onViewModelReady and onReady react to whichever use case last ran: after a save they
 * start polling, and after a status check they branch on orderStatus. pollPaymentStatus and
 * handleCardPayment share attemptCount and gatewayInProgress, and handleOrderResult either shows
 * an alert or stores a result code and navigates.
 */
package om.vodafone.mva.ui.dashboard.bills.portout

import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.navigation.ActionOnlyNavDirections
import java.util.Timer
import kotlin.concurrent.schedule
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.DetailsBinding
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase
import om.vodafone.mva.domain.usecase.SavePaymentDxlUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.PaymentUtils
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus

class PortOutFragment :
    BaseFragment<DetailsBinding, PortOutViewModel>(
        classType = PortOutViewModel::class,
        layoutResourceId = R.layout.fragment_port_out,
        statusBarColor = R.color.color_white
    ) {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returning early skips every reset below, so a pending back request leaves the payment
        // flags as they were.
        if (App.appSettings.flagsState.navigateBackRequested) {
            viewModel.navigateBack()
            return
        }
        viewModel.hideLoading()
        App.appSettings.paymentState.apply {
            autoPayAllowed =
                App.appSettings.orderState.order?.paymentDetails?.autoPayAllowed == true
        }
        // Resets the shared retry counter, so pollPaymentStatus counts this screen's attempts from
        // zero.
        App.appSettings.paymentGatewayState.attemptCount =
            INITIAL_ATTEMPTS
        App.appSettings.paymentState.apply {
            // Falls back to 0.0 when billing info or any nested price is missing. A zero total
            // later hides the card panel and on its own enables the pay button.
            totalAmount =
                App.appSettings.billState.billingInfo?.totalAmountToPay?.totalWithVat?.amount
                    ?: 0.0
        }

        binding.apply {
            layTopContent.btnBack.setOnClickListener { viewModel.navigateBack() }
            layTopContent.btnHelp.setOnClickListener { viewModel.openSupport() }
            btnPay.setOnClickListener { viewModel.savePaymentDxl() }

            // This only ever enables the button. onResume runs afterwards and recomputes the state
            // through updatePayButtonState.
            if (App.appSettings.paymentGatewayState.status != PaymentGatewayStatus.NONE) {
                btnPay.isEnabled = true;
            }
        }
        // This path returns before the status switch, so the gateway status is not reset to NONE
        // and pendingGatewayReturn is left unchanged.
        if (App.appSettings.paymentState.pendingPaymentCheck) {
            App.appSettings.paymentGatewayState.attemptCount =
                INITIAL_ATTEMPTS
            // When payment is not allowed it polls with isFirstAttempt false, so running out of
            // attempts shows the failure alert rather than the pending result.
            if (UtilsPayments.isPaymentAllowed()) {
                handleCardPayment()
            } else {
                pollPaymentStatus(false)
            }
            App.appSettings.paymentState.pendingPaymentCheck = false
            return
        }
        val cardPanel = binding.layPaymentCards
        when (App.appSettings.paymentGatewayState.status) {
            PaymentGatewayStatus.SUCCESS -> {
                App.appSettings.paymentGatewayState.attemptCount =
                    INITIAL_ATTEMPTS
                pollPaymentStatus(false)
            }

            // handleCardPayment sets GATEWAY_CALLED before opening the gateway. If nothing
            // replaced it, the return is treated like CLOSE or FAIL.
            PaymentGatewayStatus.CLOSE,
            PaymentGatewayStatus.FAIL,
            PaymentGatewayStatus.GATEWAY_CALLED -> {
                App.appSettings.paymentGatewayState.gatewayInProgress = false
                handleOrderResult(ORDER_FAIL)
            }

            PaymentGatewayStatus.NONE -> {
                App.appSettings.paymentState.defaultCardSelected = true
                cardPanel.chbOption1.isChecked = true
            }
        }
        // Clearing the status makes the switch above act once per gateway return. A later
        // re-creation falls into the NONE branch.
        App.appSettings.paymentGatewayState.setStatus(PaymentGatewayStatus.NONE)
        // retryOrder is a one-shot flag: the failure alert is shown once and the flag is cleared.
        if (App.appSettings.paymentState.retryOrder) {
            viewModel.hideLoading()
            handleOrderResult(ORDER_FAIL)
            App.appSettings.paymentState.retryOrder =false
        }
        App.appSettings.paymentState.pendingGatewayReturn = false
    }

    /**
     * When the save use case was the last to run, the save is issued again, which also resets
     * attemptCount to zero.
     */
    override fun onViewModelReady() {
        val currentUseCase = App.appSettings.useCaseState.currentUseCase;
        if (currentUseCase == SavePaymentDxlUseCase::class.java.name) {
            viewModel.savePaymentDxl()
        }
    }

    /**
     * After a save this starts polling with isFirstAttempt true. After a status check it maps
     * orderStatus to a screen, the gateway or an alert. An orderStatus not listed below does
     * nothing.
     */
    override fun onReady() {
        val currentUseCase = App.appSettings.useCaseState.currentUseCase;
        if (currentUseCase == SavePaymentDxlUseCase::class.java.name) {
            pollPaymentStatus(true)
        } else if (currentUseCase == CheckPaymentStatusDxlUseCase::class.java.name) {
            when (App.appSettings.paymentGatewayState.orderStatus) {
                "PROCESSED" -> {
                    App.appSettings.paymentState.resultCode = RESULT_NONE
                    viewModel.navigateToPortOutResult()
                }

                "PROCESSING" -> {
                    // handleCardPayment either sends the user to the gateway or keeps polling.
                    handleCardPayment()
                }

                "FAILED" -> {
                    handleOrderResult(ORDER_FAIL)
                }

                "FAILED_ORDER" -> {
                    // Unlike FAILED, this alert uses the failed-order texts and
                    // FAIL_ORDER_REQUEST_CODE, which the view model's onConfigChanged answers by
                    // navigating back.
                    handleOrderResult(ORDER_SUBMIT_FAIL)
                }
            }
        }
    }

    /**
     * Each call schedules a single poll and does not loop. isFirstAttempt matters only when the
     * limit is reached: true ends in RESULT_PENDING on the result screen, and false ends in the
     * ORDER_FAIL alert. Example with a limit of 3: attemptCount 2 schedules a poll and becomes 3,
     * and the next call stops.
     */
    private fun pollPaymentStatus(isFirstAttempt: Boolean) {
        val paymentGatewayState = App.appSettings.paymentGatewayState
        val attemptCount = paymentGatewayState.attemptCount
        // The limit comes from user info and defaults to 3 when it is not provided.
        val maxRetries =
            App.appSettings.authState.userInfoParameters?.paymentRetryMaxCount
                ?: 3
        if (attemptCount >= maxRetries) {
            App.appSettings.paymentGatewayState.gatewayInProgress =
                false
            viewModel.hideLoading()
            handleOrderResult(
                if (isFirstAttempt) {
                    RESULT_PENDING
                } else {
                    ORDER_FAIL
                }
            )
        } else {
            viewModel.showLoading()
            // A fresh Timer is created for each poll and runs the task once on its own thread
            // after 100 ms. The finally block cancels the timer even if the task throws.
            val timer = Timer()
            timer.schedule(100) {
                try {
                    PortOutPollTask(viewModel).run()
                } finally {
                    timer.cancel()
                }
            }
            // The counter is incremented as soon as the poll is scheduled, not when it completes.
            paymentGatewayState.attemptCount =
                attemptCount + 1
        }
    }

    /**
     * ORDER_FAIL and ORDER_SUBMIT_FAIL show alerts and keep the user here. Any other code, such as
     * RESULT_PENDING, is stored in paymentState.resultCode and opens the result screen.
     */
    private fun handleOrderResult(resultType: Int) {
        when (resultType) {
            ORDER_FAIL -> {
                viewModel.hideLoading()
                // Request code 0 does not match FAIL_ORDER_REQUEST_CODE, so onConfigChanged does
                // not navigate back and the user can pay again.
                viewModel.showErrorAlert(
                    "",
                    "general.payment_dialog.failed_title",
                    "general.payment_dialog.failed_description",
                    "general.payment_dialog.back_to_payment_button",
                    0
                )
            }

            ORDER_SUBMIT_FAIL -> {
                viewModel.hideLoading()
                viewModel.showErrorAlert(
                    "",
                    "general.fail_order.screen_title",
                    "general.fail_order.description",
                    "general.continue_button",
                    PortOutViewModel.FAIL_ORDER_REQUEST_CODE, true
                )
            }

            else -> {
                App.appSettings.paymentState.resultCode = resultType
                viewModel.navigateToPortOutResult()
            }
        }
    }

    private fun updatePayButtonState() {
        // Enabled when a card is selected, when the enabled balance covers the total (a missing
        // balance counts as 0.0), or when nothing is owed. Example with no card and a total of
        // 12.5: a balance of 10.0 leaves the button disabled, and 15.0 enables it.
        binding.btnPay.isEnabled =
            App.appSettings.paymentState.selectedCard != null || (App.appSettings.paymentState.balanceEnabled && App.appSettings.paymentState.totalAmount <= (App.appSettings.paymentState.balancePrice?.amount
                    ?: 0.0)) || App.appSettings.paymentState.totalAmount == 0.0
    }

    private fun handleCardPayment() {
        // With a gateway trip already under way or payment not allowed, it polls instead, so a
        // second gateway launch is not started.
        if (App.appSettings.paymentGatewayState.gatewayInProgress || !UtilsPayments.isPaymentAllowed()) {
            pollPaymentStatus(true)
            return
        }
        val selectedCard = App.appSettings.paymentState.selectedCard
        // With no selected card the method is an empty string, which matches no case and leads to
        // polling.
        val paymentMethod = selectedCard?.paymentMethod ?: ""
        val isCardPayMethod = when (paymentMethod) {
            "CARD",
            "CARD_REVERSE",
            "CREDITCARD",
            "DEBITCARD" -> true

            else -> false
        }
        // Only card methods with a positive total go to the gateway. Any other method, or a zero
        // total, goes straight to polling.
        if (isCardPayMethod && App.appSettings.paymentState.totalAmount > 0) {
            // gatewayInProgress blocks a second launch from the check above. GATEWAY_CALLED is
            // what onActivityCreated finds on return if nothing replaced it.
            App.appSettings.paymentGatewayState.gatewayInProgress =
                true
            App.appSettings.paymentState.pendingGatewayReturn = true
            App.appSettings.paymentGatewayState.setStatus(PaymentGatewayStatus.GATEWAY_CALLED)
            viewModel.navigateTo(ActionOnlyNavDirections(R.id.toPaymentGateway))
        } else {
            pollPaymentStatus(true)
        }
    }

    /**
     * Counterpart of onFragmentShown: it hides the progress layout, shows the content and restores
     * the white status bar.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        binding.apply {
            layProgress.visibility = View.GONE
            layMain.visibility = View.VISIBLE
        }
    }

    /**
     * Texts and amounts are rebuilt on every resume, so changes to the shared billing state made
     * while away appear on return.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            ViewUtils.setLocalizedText(layTopContent.lblTitle, "bills.sod.screen_title")
            ViewUtils.setLocalizedText(lblText1, "bills.sod.note.title")
            ViewUtils.setLocalizedText(lblText2, "bills.sod.note.content")
            ViewUtils.setLocalizedText(lblTotalCost, "bills.sod.total")
            ViewUtils.setLocalizedText(lblTotalCostInfo, "bills.sod.vat")
            ViewUtils.setLocalizedText(lblOutstandingBills, "bills.sod.outstanding_bill")
            val billingInfo = App.appSettings.billState.billingInfo
            // Each missing price falls back to zero in OMR, so every amount label gets a value.
            val totalAmountToPay =
                billingInfo?.totalAmountToPay?.totalWithVat ?: Price(
                    0.0,
                    "OMR"
                )
            stockText.text =
                f.e(totalAmountToPay.amount)
            shippingText.text =
                f.d(totalAmountToPay.currencyCode)
            val outstandingBills =
                billingInfo?.outstandingBills?.totalWithVat ?: Price(
                    0.0,
                    "OMR"
                )
            brandText.text =
                f.f(outstandingBills)
            ViewUtils.setLocalizedText(lblUnbilledCharges, "bills.sod.unbilled_charges")
            val unbilledCharges =
                billingInfo?.unbilledCharges?.totalWithVat ?: Price(
                    0.0,
                    "OMR"
                )
            warrantyText.text =
                f.f(unbilledCharges)
            ViewUtils.setLocalizedText(lblEarlyTerminationFee, "bills.sod.etf")
            val endTerminationFee =
                billingInfo?.endTerminationFee?.totalWithVat ?: Price(
                    0.0,
                    "OMR"
                )
            oldPriceText.text =
                f.f(endTerminationFee)
            val devicesFullPayment = billingInfo?.devicesFullPayment
            // The device row and its divider show only when devicesFullPayment is marked
            // applicable. A null value hides them.
            if (devicesFullPayment?.applicable == true) {
                ViewUtils.show(lnDivider4)
                ViewUtils.show(lblDevicesFullPayment)
                ViewUtils.setLocalizedText(
                    lblDevicesFullPayment,
                    "bills.sod.devices_full_payment"
                )
                val totalWithVat = devicesFullPayment.totalWithVat
                    ?: Price(0.0, "OMR")
                ViewUtils.show(lblDevicesFullPaymentValue)
                lblDevicesFullPaymentValue.text =
                    f.f(totalWithVat)
            } else {
                ViewUtils.hide(lnDivider4)
                ViewUtils.hide(lblDevicesFullPayment)
                ViewUtils.hide(lblDevicesFullPaymentValue)
            }
            // The plan label is hidden first and shown only when a title exists. A missing
            // duration becomes an empty string, so the text is the title, " - " and the contract
            // word with no number.
            ViewUtils.hide(lblPlanName)
            billingInfo?.planTitle?.let { planTitle ->
                ViewUtils.show(lblPlanName)
                val duration = billingInfo.contract?.duration?.amount ?: ""
                val contract = App.localization.getString("bills.sod.contract")
                lblPlanName.text =
                    "$planTitle - ${duration}${contract}"
            }
            // The contract end date uses the same pattern: hidden unless a validityDate exists.
            ViewUtils.hide(lblEnding)
            billingInfo?.contract?.validityDate?.let { validityDate ->
                ViewUtils.show(lblEnding)
                lblEnding.text =
                    App.localization.getString("bills.sod.ending") + validityDate
            }
            val cardPanel = layPaymentCards
            // Uses the totalAmount set in onActivityCreated. With nothing to pay, the card and
            // balance pickers are hidden and never bound.
            if (App.appSettings.paymentState.totalAmount != 0.0) {
                cardPanel.layContent.visibility = View.VISIBLE
                // Both bindings call updatePayButtonState on each change, so the button follows
                // the current selection.
                PaymentUtils.bindUseBalance(cardPanel) { updatePayButtonState() }
                PaymentUtils.bindCardSelection(
                    container = cardPanel,
                    viewModel = viewModel,
                    autoPayEnabled = true
                ) { updatePayButtonState() }
            } else {
                cardPanel.layContent.visibility = View.GONE
            }
            updatePayButtonState()
            ViewUtils.setLocalizedText(lblLinkTC, "bills.sod.tc")
            ViewUtils.setLocalizedText(btnPay, "bills.sod.pay_button")
        }
    }

    /**
     * Shows the progress layout on a gray status bar until onBindingReady swaps the content back
     * in.
     */
    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.apply {
            layProgress.visibility = View.VISIBLE
            layMain.visibility = View.GONE
        }
    }

    /**
     * When hidden after a status check, it polls again with isFirstAttempt false, so reaching the
     * limit shows the failure alert.
     */
    override fun onFragmentHidden() {
        if (App.appSettings.useCaseState.currentUseCase == CheckPaymentStatusDxlUseCase::class.java.name) {
            pollPaymentStatus(false)
        }
    }

    companion object {
        /**
         * Public so that the view model resets attemptCount to the same starting value.
         */
        const val INITIAL_ATTEMPTS = 0

        // Result codes stored in the payment state for the port-out result screen
        private const val RESULT_NONE = 0
        private const val RESULT_PENDING = 1
        private const val ORDER_FAIL = 2
        private const val ORDER_SUBMIT_FAIL = 4
    }
}
