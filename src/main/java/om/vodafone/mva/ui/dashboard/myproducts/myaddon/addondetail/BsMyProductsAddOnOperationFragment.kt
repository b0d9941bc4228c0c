/*
 * A bottom sheet that confirms, tracks and reports the purchase or removal of an add-on. It
 * switches one layout among four panels: confirm, progress, success and error. onViewCreated
 * starts on the confirm panel, onResume binds texts and click handlers for the operation type, and
 * confirm asks the view model to execute the add-on's offering. Results come back through shared
 * App.appSettings state: onInit and onLayoutReady read the last use case name and the gateway
 * order status to pick a panel. processOrderAttempt limits order checks with a shared retry count,
 * which the gateway status observer from onActivityCreated resets on success.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Locale
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ThreeSlotBinding
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase
import om.vodafone.mva.domain.usecase.DeleteMyAddOnUseCase
import om.vodafone.mva.domain.usecase.SavePaymentDxlUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.OnClickDispatcher
import om.vodafone.mva.ui.common.utils.PaymentUtils
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayBottomSheet
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayResultObserver
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus

/**
 * The ThreeSlotBinding exposes the layConfirm, layProgress, laySuccess and layError panels. Each
 * show method hides the other three before revealing its own.
 */
class BsMyProductsAddOnOperationFragment : BaseBsFragment<ThreeSlotBinding, BsMyProductsAddOnOperationViewModel>(
    BsMyProductsAddOnOperationViewModel::class,
    R.layout.layout_bs_add_on_main
) {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * For a payment status check, an order check starts at once with paymentDone false, so running
     * out of retries shows the payment-failed panel (2) instead of the processing one. Any other
     * use case shows the general error, and its action button only closes the sheet.
     */
    override fun onInit() {
        if (App.appSettings.useCaseState.currentUseCase == CheckPaymentStatusDxlUseCase::class.java.name) {
            processOrderAttempt(false)
        } else {
            binding.layError.btnAlertErrorAction.setOnClickListener { finishSheet() }
            showErrorState(3)
        }
    }

    /**
     * Picks the panel from the use case that last ran: a saved payment starts an order check that
     * counts the payment as done, a deletion goes straight to success, and a status check branches
     * on the order status. Status strings not listed here leave the panels unchanged.
     */
    override fun onLayoutReady() {
        when (App.appSettings.useCaseState.currentUseCase) {
            SavePaymentDxlUseCase::class.java.name -> processOrderAttempt(true)
            DeleteMyAddOnUseCase::class.java.name -> showSuccess()
            CheckPaymentStatusDxlUseCase::class.java.name -> {
                when (App.appSettings.paymentGatewayState.orderStatus) {
                    "PROCESSING" -> {
                        // Stays false unless the gateway sheet is actually shown, so every
                        // PROCESSING path that does not open the gateway falls back to an order
                        // check.
                        var gatewayFlowTriggered = false

                        // Reopens the payment gateway for card payments once all gateway URLs are known
                        if (!App.appSettings.paymentGatewayState.isGatewayCalled && viewModel.isAddOnEligible()) {
                            val currentCard = App.appSettings.paymentState.paymentCard
                            val type = currentCard?.paymentMethod ?: ""

                            // Only these four method names count as card payments; a null card
                            // gives an empty type, which skips the gateway.
                            if (type == "DEBITCARD" || type == "CREDITCARD" || type == "CARD" || type == "CARD_REVERSE") {
                                val url = App.appSettings.paymentGatewayState.gatewayUrl?.paymentPortalUrl
                                val success = App.appSettings.paymentGatewayState.gatewayUrl?.successUrl
                                val failed = App.appSettings.paymentGatewayState.gatewayUrl?.failedUrl

                                if (!url.isNullOrEmpty() && !success.isNullOrEmpty() && !failed.isNullOrEmpty()) {
                                    // Set before the sheet opens, so a later pass through here
                                    // with PROCESSING fails the check above and does not open a
                                    // second gateway sheet.
                                    App.appSettings.paymentGatewayState.isGatewayCalled = true
                                    (requireActivity() as AppActivity).supportFragmentManager.let { fragmentManager ->
                                        App.appSettings.paymentGatewayState.statusLiveData.value = PaymentGatewayStatus.GATEWAY_CALLED
                                        val gwSheet = PaymentGatewayBottomSheet()
                                        // Back presses and outside taps do not dismiss the gateway
                                        // sheet.
                                        gwSheet.isCancelable = false
                                        gwSheet.show(fragmentManager, "")
                                        gatewayFlowTriggered = true
                                    }
                                }
                            }
                        }

                        if (!gatewayFlowTriggered) {
                            processOrderAttempt(true)
                        }
                    }
                    "FAILED_ORDER" -> showErrorState(4)
                    "PROCESSED" -> showSuccess()
                    "FAILED" -> showErrorState(2)
                }
            }
        }
    }

    /**
     * Once the shared retry count reaches the user's paymentRetryMaxCount, or 3 when no user info
     * is loaded, the gateway flag is cleared and an error shows. Otherwise the progress panel
     * shows, the view model checks the order and the count goes up. With a limit of 3, calls made
     * at counts 0, 1 and 2 check the order, and the fourth call shows the error.
     */
    fun processOrderAttempt(paymentDone: Boolean) {
        if (App.appSettings.paymentGatewayState.retryCount >= (App.appSettings.authState.userInfo?.paymentRetryMaxCount ?: 3)) {
            App.appSettings.paymentGatewayState.isGatewayCalled = false
            // paymentDone picks the message: true gives the order-processing panel (1), false the
            // payment-failed panel (2).
            showErrorState(if (!paymentDone) 2 else 1)
        } else {
            showProgress()
            viewModel.checkOrderAttempt()
            // Incremented after the check starts, so the count includes the attempt just issued.
            App.appSettings.paymentGatewayState.retryCount++
        }
    }

    /**
     * Runs when the primary button of error panel 1 or 4 is tapped: it sets the shared progress
     * flag and expands the sheet rather than dismissing it.
     */
    fun markOrderCompleted() {
        App.appSettings.visibilityState.progressValue.value = true
        expandSheet()
    }

    /** The payment sources' change callbacks (OperationCompleteAction, OperationRetryAction). */
    fun finishOperation() = updateConfirmButton()

    fun cancelOperation() = finishSheet()

    fun finishSheet() = dismiss()

    /** The sheet's confirm, as the confirm button runs it. */
    fun confirmOperation() = viewModel.execute(App.appSettings.planState.addOn?.offering ?: "")

    /**
     * Confirm is enabled when the add-on is not eligible for payment choices, when a card is
     * selected, or when the loaded balance covers the required amount. A missing balance price
     * counts as 0.0. For example, a requirement of 5.0 against a balance of 4.5 keeps the button
     * disabled until a card is picked, while a balance of exactly 5.0 is enough because the test
     * is <=.
     */
    fun updateConfirmButton() {
        val confirmButton = binding.layConfirm.btnConfirm
        confirmButton.isEnabled = when {
            !viewModel.isAddOnEligible() -> true
            App.appSettings.paymentState.paymentCard != null -> true
            App.appSettings.paymentState.isBalanceLoaded && App.appSettings.paymentState.balanceRequired <= (App.appSettings.paymentState.balancePrice?.amount ?: 0.0) -> true
            else -> false
        }
    }

    // Error types: 1 order processing, 2 payment failed, 3 general error, 4 failed order
    fun showErrorState(type: Int) {
        binding.also { layout ->
            layout.layConfirm.layConfirmContent.isInvisible = true
            layout.layProgress.isInvisible = true
            layout.laySuccess.laySuccessContent.isInvisible = true
            val alertViews = layout.layError

            // A local object, so each panel case below binds the same cancel and primary actions,
            // and the primary action sees the type passed in.
            val clickDispatcher = object {
                fun clickCancel() {
                    finishSheet()
                }

                fun clickPrimary() {
                    when (type) {
                        // After a failed payment, the retries and the gateway flag are cleared so
                        // the next payment starts from zero and can open the gateway again. Every
                        // other type marks the order completed.
                        2 -> {
                            App.appSettings.paymentGatewayState.retryCount = 0
                            App.appSettings.paymentGatewayState.isGatewayCalled = false
                            finishSheet()
                        }

                        else -> markOrderCompleted()
                    }
                }
            }

            when (type) {
                1 -> {
                    alertViews.leftIcon.setOnClickListener { clickDispatcher.clickCancel() }
                    // Only this panel changes the right icon, and it sets no description text, so
                    // lblAlertErrorDescription keeps whatever text it had.
                    alertViews.rightIcon.setImageResource(R.drawable.ic_emergency_topup_large)
                    alertViews.lblAlertErrorSubtitle.text = App.getLocalization().get("general.dxl.order_processing.description")
                    alertViews.btnAlertErrorAction.text = App.getLocalization().get("general.continue_button")
                    alertViews.btnAlertErrorAction.setOnClickListener {
                        clickDispatcher.clickPrimary()
                    }
                }

                4 -> {
                    alertViews.leftIcon.setOnClickListener { clickDispatcher.clickCancel() }
                    alertViews.lblAlertErrorSubtitle.text = App.getLocalization().get("general.fail_order.screen_title")
                    alertViews.lblAlertErrorDescription.text = App.getLocalization().get("general.fail_order.description")
                    alertViews.btnAlertErrorAction.text = App.getLocalization().get("general.continue_button")
                    alertViews.btnAlertErrorAction.setOnClickListener { clickDispatcher.clickPrimary() }
                }

                2 -> {
                    alertViews.leftIcon.setOnClickListener { clickDispatcher.clickCancel() }
                    alertViews.lblAlertErrorSubtitle.text = App.getLocalization().get("general.payment_dialog.failed_title")
                    alertViews.lblAlertErrorDescription.text = App.getLocalization().get("general.payment_dialog.failed_description")
                    alertViews.btnAlertErrorAction.text = App.getLocalization().get("general.payment_dialog.back_to_payment_button")
                    alertViews.btnAlertErrorAction.setOnClickListener { clickDispatcher.clickPrimary() }
                }
                3 -> {
                    // No listeners are bound for the general error, so leftIcon and the action
                    // button keep any handler set earlier, such as the finishSheet set in onInit.
                    ErrorAlertUtils.fillErrorAlert(alertViews)
                }
            }

            // Shown last, once texts and listeners are in place; a type not listed above still
            // shows the panel with its previous content.
            alertViews.layErrorContent.isVisible = true
        }
    }

    fun showProgress() {
        binding.also { view ->
            view.layConfirm.layConfirmContent.isInvisible = true
            view.laySuccess.laySuccessContent.isInvisible = true
            view.layError.layErrorContent.isInvisible = true
            view.layProgress.isVisible = true
        }
    }

    /**
     * Reached from a finished deletion or a PROCESSED order status.
     */
    fun showSuccess() {
        App.appSettings.planState.needsReload = true // the number's add-ons changed: my products loads them again
        binding.also { view ->
            view.layConfirm.layConfirmContent.isInvisible = true
            view.layProgress.isInvisible = true
            view.layError.layErrorContent.isInvisible = true
            view.laySuccess.laySuccessContent.isVisible = true
        }
    }

    /**
     * Prepares the shared payment state before the user chooses how to pay. autoRenew mirrors the
     * add-on's flag and is false when there is no add-on, and saveCard is cleared. The gateway
     * status observer is bound to viewLifecycleOwner, so it stops receiving once the view is
     * destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        App.appSettings.paymentState.autoRenew = App.appSettings.planState.addOn?.autoRenew == true
        binding.layConfirm.layPaymentCards.apply {
            // Restarts the order check for purchases
            val onGatewaySuccess = {
                if (App.appSettings.planState.operationType == 1) {
                    // The count is reset so a successful gateway return gets a full set of order
                    // checks. Passing true means running out shows the order-processing error.
                    App.appSettings.paymentGatewayState.retryCount = 0
                    processOrderAttempt(true)
                }
            }
            // Any gateway failure clears the called flag so the gateway can open again, then shows
            // the payment-failed panel. Unlike the success path, it does not check the operation
            // type.
            val onGatewayFailed = {
                App.appSettings.paymentGatewayState.isGatewayCalled = false
                showErrorState(2)
            }
            App.appSettings.paymentState.paymentInitialized = true

            checkOne.isChecked = true

            App.appSettings.paymentGatewayState.statusLiveData.observe(
                viewLifecycleOwner,
                PaymentGatewayResultObserver(onGatewaySuccess, onGatewayFailed)
            )
        }
        App.appSettings.paymentState.saveCard = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Ensure consistent layout direction when the UI is brought to the foreground
    override fun onResume() {
        super.onResume()
        // Arabic gives right-to-left; every other language gives left-to-right.
        binding.layRoot.layoutDirection = if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        // Operation types: 1 purchase, 2 remove
        when (App.appSettings.planState.operationType) {
            // Purchase texts and handlers are bound again on each resume. The auto-renew
            // description is set only for prepaid plans.
            1 -> {
                binding.also { parent ->
                    parent.layConfirm.also { view ->
                        ViewUtils.setLocalizedText(view.lblTitle, "myproduct.addons.purchase.screen_title.prepaid")
                        ViewUtils.setFormattedText(view.lblText, "myproduct.addons.purchase.title$", App.appSettings.planState.addOn?.title ?: "")
                        if (App.appSettings.planState.plan?.type == "PREPAID") {
                            ViewUtils.setLocalizedText(
                                view.lblText1,
                                if (App.appSettings.planState.addOn?.autoRenew == true) "myproduct.addons.purchase.description_auto_renew_on"
                                else "myproduct.addons.purchase.description_auto_renew_off"
                            )
                        }

                        view.layPaymentCards.apply {
                            // Payment choices appear only for an eligible add-on. Otherwise the
                            // payment content is hidden, and updateConfirmButton enables confirm
                            // because eligibility is false.
                            if (viewModel.isAddOnEligible()) {
                                PaymentUtils.bindUseBalance(this, OperationCompleteAction(this@BsMyProductsAddOnOperationFragment))
                                PaymentUtils.bindPaymentCards(this, requireActivity(), action = OperationRetryAction(this@BsMyProductsAddOnOperationFragment))
                            } else {
                                layContent.isVisible = false
                            }
                        }
                        // Runs after the payment views are bound, so the first enabled state
                        // reflects the card and balance already in the shared state.
                        updateConfirmButton()
                        ViewUtils.setLocalizedText(view.btnConfirm, "myproduct.addons.purchase.button_confirm")
                        ViewUtils.setLocalizedText(view.btnCancel, "general.cancel")
                        view.btnClose.setOnClickListener {
                            finishSheet()
                        }
                        view.btnConfirm.setOnClickListener {
                            // An add-on with no offering sends an empty string to execute.
                            viewModel.execute(App.appSettings.planState.addOn?.offering ?: "")
                        }
                        view.btnCancel.setOnClickListener { finishSheet() }
                    }
                    parent.laySuccess.also { pv ->
                        ViewUtils.setLocalizedText(pv.lblTitle, "myproduct.addons.success_purchase.screen_title")

                        ViewUtils.setLocalizedText(pv.lblText, "myproduct.addons.success_purchase.title")
                        ViewUtils.setFormattedText(
                            pv.lblText1,
                            if (App.appSettings.planState.plan?.type == "PREPAID") "myproduct.addons.prepaid.success_purchase.description$"
                            else "myproduct.addons.postpaid.success_purchase.description$",
                            App.appSettings.planState.addOn?.title ?: ""
                        )
                        ViewUtils.setLocalizedText(pv.btnConfirm, "general.got_it")

                        // In the purchase success panel, close expands the sheet while got-it
                        // dismisses it; the removal branch binds the two the other way round.
                        pv.btnClose.setOnClickListener { expandSheet() }
                        pv.btnConfirm.setOnClickListener { finishSheet() }
                    }

                    parent.layError.leftIcon.setOnClickListener {
                        finishSheet()
                    }
                }
            }

            // For removal, the payment content is always hidden and updateConfirmButton is not
            // called, so confirm keeps its current enabled state. Cancel here expands the sheet
            // instead of closing it.
            2 -> {
                binding.also { parent ->
                    parent.layConfirm.also { view ->
                        ViewUtils.setLocalizedText(view.lblTitle, "myproduct.addons.remove.screen_title")
                        ViewUtils.setFormattedText(view.lblText, "myproduct.addons.remove.title$", App.appSettings.planState.addOn?.title ?: "")
                        // Reformats the expiry date from yyyy-MM-dd to dd MMM yyyy
                        val expirationDate = App.appSettings.planState.addOn?.expiresOn?.let { dateStr ->
                            val parsedDate = if (dateStr.isNotEmpty()) {
                                // parse reads from the start of the string and ignores trailing
                                // characters, so a value with more text after the date still
                                // parses. Any exception or an empty string yields an empty date.
                                // Locale.US keeps English month abbreviations whatever the device
                                // language.
                                try {
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateStr)
                                } catch (e: Exception) {
                                    null
                                }
                            } else null

                            if (parsedDate != null) {
                                try {
                                    SimpleDateFormat("dd MMM yyyy", Locale.US).format(parsedDate)
                                } catch (e: Exception) {
                                    ""
                                }
                            } else ""
                        } ?: ""

                        // An empty date still fills the placeholder, leaving the sentence without
                        // a date.
                        ViewUtils.setFormattedText(view.lblText1, "myproduct.addons.remove.description$", expirationDate)
                        view.layPaymentCards.apply {
                            layContent.isVisible = false
                        }
                        ViewUtils.setLocalizedText(view.btnConfirm, "myproduct.addons.remove.button_confirm")
                        ViewUtils.setLocalizedText(view.btnCancel, "general.cancel")
                        view.btnClose.setOnClickListener { finishSheet() }
                        view.btnConfirm.setOnClickListener {
                            viewModel.execute(App.appSettings.planState.addOn?.offering ?: "")
                        }
                        view.btnCancel.setOnClickListener { expandSheet() }
                    }
                    parent.laySuccess.also { pv ->
                        ViewUtils.setLocalizedText(pv.lblTitle, "myproduct.addons.success_remove.screen_title")

                        ViewUtils.setLocalizedText(pv.lblText, "myproduct.addons.success_remove.title")
                        // Reformats the expiry date from yyyy-MM-dd to dd MMM yyyy
                        val expirationDate = App.appSettings.planState.addOn?.expiresOn?.let { dateStr ->
                            val parsedDate = if (dateStr.isNotEmpty()) {
                                // Same conversion as the confirm panel, run again for the success
                                // text.
                                try {
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateStr)
                                } catch (e: Exception) {
                                    null
                                }
                            } else null

                            if (parsedDate != null) {
                                try {
                                    SimpleDateFormat("dd MMM yyyy", Locale.US).format(parsedDate)
                                } catch (e: Exception) {
                                    ""
                                }
                            } else ""
                        } ?: ""

                        // This key takes two arguments in order: the add-on title, then the date.
                        ViewUtils.setFormattedText(pv.lblText1, "myproduct.addons.success_remove.description$", App.appSettings.planState.addOn?.title ?: "", expirationDate)
                        ViewUtils.setLocalizedText(pv.btnConfirm, "general.got_it")

                        pv.btnClose.setOnClickListener { finishSheet() }
                        pv.btnConfirm.setOnClickListener { expandSheet() }
                    }
                    // During removal, the error panel's left icon expands the sheet until
                    // showErrorState binds its own handler.
                    parent.layError.leftIcon.setOnClickListener {
                        expandSheet()
                    }
                }
            }
        }
    }

    /**
     * Only the confirm panel starts visible. The others are made invisible rather than gone, so
     * they keep their space in the layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also { parent ->
            parent.layProgress.isInvisible = true
            parent.laySuccess.laySuccessContent.isInvisible = true
            parent.layError.layErrorContent.isInvisible = true
            parent.layConfirm.layConfirmContent.isVisible = true
        }
    }

}
