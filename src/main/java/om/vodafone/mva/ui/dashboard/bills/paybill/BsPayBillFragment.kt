/*
 * Drives a bottom sheet for paying the selected bill, moving between five panes (confirm,
 * progress, processing, success, error); each show method hides the other panes and leaves one
 * visible. The flow is chosen from the class name stored in
 * App.appSettings.useCaseState.currentUseCase: payment data opens the confirm pane, a bill payment
 * opens the gateway sheet or starts a status check, and a status check turns the gateway's status
 * string into a result. State lives in App.appSettings rather than in fields: the bill, selected
 * card, remaining amount, gateway URLs, status LiveData and retry counter are read and written
 * there. Network work runs as view model tasks launched in viewModelScope, and the retry counter
 * limits how many status checks submitPayment starts before it falls back to a result pane.
 */
package om.vodafone.mva.ui.dashboard.bills.paybill

import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Locale
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import app.vodafone.mva.databinding.QuadBinding
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.PayBillUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.PaymentUtils
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayBottomSheet
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus

class BsPayBillFragment :
    BaseBsFragment<QuadBinding, BsPayBillViewModel>(
        viewModelClass = BsPayBillViewModel::class,
        layoutId = R.layout.layout_bs_pay_bill_main
    ) {

    companion object {
        const val DEFAULT_OPTION = 0
    }

    /**
     * For a status-check use case a check starts at once; for any other use case the error pane's
     * button is set to close the sheet and the error pane is shown with status 3.
     */
    override fun onInit() {
        if (App.appSettings.useCaseState.currentUseCase == CheckPaymentStatusUseCase::class.java.name) {
            submitPayment(false)
        } else {
            binding.layError.primaryButton.setOnClickListener {
                dismiss()
            }
            showResultState(3)
        }
    }

    override fun onLayoutReady() {
        // A name that matches none of the three use case classes leaves the panes as they are.
        val gameScenario = App.appSettings.useCaseState.currentUseCase

        if (gameScenario == PaymentDataUseCase::class.java.name) {
            PaymentUtils.bindUseBalance(
                binding.layConfirm.layPaymentCards,
                loadBalance = PayBillLoadLambda(this) // a change of the balance option updates Pay now
            )
            PaymentUtils.bindPaymentCards(
                binding.layConfirm.layPaymentCards,
                requireActivity(),
                action = PayBillRefreshLambda(this) // picking a card updates Pay now
            )
            // Both are set from the amount and selection already held in App.appSettings, so the
            // confirm pane opens in a consistent state.
            updatePaymentCardVisibility()
            updateConfirmButton()
            binding.layProcessing.layProcessingContent.visibility = View.INVISIBLE
            binding.laySuccess.laySuccessContent.visibility = View.INVISIBLE
            binding.layError.layErrorContent.visibility = View.INVISIBLE
            binding.layProgress.visibility = View.INVISIBLE
            binding.layConfirm.layConfirmContent.visibility = View.VISIBLE
        } else if (gameScenario == PayBillUseCase::class.java.name) {

            // With no selected card the method becomes the empty string and takes the else branch.
            when (App.appSettings.paymentState.selectedCard?.paymentMethod ?: "") {

                "CREDITCARD",
                "DEBITCARD",
                "CARD", "CARD_REVERSE" -> {
                    // The gateway sheet opens only when the portal, success and failure URLs are
                    // all non-empty; otherwise card methods go through the same submit-or-succeed
                    // check as the other methods.
                    if (!App.appSettings.paymentGatewayState.gatewayUrl?.paymentPortalUrl.isNullOrEmpty()
                        && !App.appSettings.paymentGatewayState.gatewayUrl?.successUrl.isNullOrEmpty()
                        && !App.appSettings.paymentGatewayState.gatewayUrl?.failedUrl.isNullOrEmpty()
                    ) {

                        val activity = requireActivity() as AppActivity
                        // Set before the sheet is shown; the observer added in onActivityCreated
                        // ignores GATEWAY_CALLED and reacts only to SUCCESS or FAIL.
                        App.appSettings.paymentGatewayState.statusLiveData.value =
                            PaymentGatewayStatus.GATEWAY_CALLED
                        val bottomSheet = PaymentGatewayBottomSheet()
                        // Not cancelable, so a back press or an outside tap does not close the
                        // gateway sheet.
                        bottomSheet.isCancelable = false
                        bottomSheet.show(activity.supportFragmentManager, "")

                    } else {

                        // PAYONDELIVERY or a remaining amount of 0.0 goes straight to success; for
                        // example, 12.5 still due with a card starts a status check.
                        if (App.appSettings.paymentState.selectedCard?.paymentMethod != "PAYONDELIVERY" && App.appSettings.paymentState.remainingAmount != 0.0) {
                            submitPayment(false)
                        } else {
                            showSuccess()
                        }
                    }
                }

                else -> {
                    if (App.appSettings.paymentState.selectedCard?.paymentMethod != "PAYONDELIVERY" && App.appSettings.paymentState.remainingAmount != 0.0) {
                        submitPayment(false)
                    } else {
                        showSuccess()
                    }
                }
            }

        } else if (gameScenario == CheckPaymentStatusUseCase::class.java.name) {
            // Any status other than these three changes nothing on screen.
            when (App.appSettings.paymentGatewayState.paymentStatus) {
                "PROCESSING" -> {
                    // Passing true means that once the retry budget is used up, the
                    // still-processing result (1) is shown instead of the failed one (2).
                    submitPayment(true)
                }

                "PROCESSED" -> {
                    showSuccess()
                }

                "FAILED" -> {
                    showResultState(2)
                }
            }
        }

    }

    fun submitPayment(isProcessing: Boolean) {
        // The cap comes from paymentRetryMaxCount and is 3 when absent; with 3, the calls made at
        // counts 0, 1 and 2 start checks, and the fourth call shows a result pane instead.
        if (App.appSettings.paymentGatewayState.retryCount >= (App.appSettings.authState.userInfoParameters?.paymentRetryMaxCount ?: 3)) {
            showResultState(if (isProcessing) 1 else 2)
        } else {
            showProcessing()
            viewModel.viewModelScope.launch {
                viewModel.checkPaymentStatusTask()
            }

            // The count rises when a check is launched, not when it returns, so every call that
            // passes the cap uses up one attempt.
            App.appSettings.paymentGatewayState.retryCount += 1
        }

    }

    fun invalidateQuadThree() {
        // Passed as the error alert's action: it sets all four visibility flags true and expands
        // the sheet.
        App.appSettings.visibilityState.paymentCardVisible.value = true
        App.appSettings.visibilityState.balanceVisible.value = true
        App.appSettings.visibilityState.gatewayVisible.value = true
        App.appSettings.visibilityState.processingVisible.value = true
        expandSheet()
    }

    fun showProgressAndLoad() {
        binding.run {
            hideKeyboard()
            layConfirm.layConfirmContent.visibility = View.INVISIBLE
            layProcessing.layProcessingContent.visibility = View.INVISIBLE
            laySuccess.laySuccessContent.visibility = View.INVISIBLE
            layError.layErrorContent.visibility = View.INVISIBLE
            layProgress.visibility = View.VISIBLE
            // Payment data loads while only the progress pane is visible; onViewCreated calls
            // this.
            viewModel.viewModelScope.launch {
                viewModel.getPaymentDataTask()
            }
        }
    }

    fun retryPayment() {
        hideKeyboard()
        showProcessing()
        // The reset gives a payment the user starts again the full retry budget for the
        // submitPayment calls that follow.
        App.appSettings.paymentGatewayState.retryCount = 0
        viewModel.viewModelScope.launch {
            viewModel.payBillTask()
        }
    }

    fun updateConfirmButton() {
        // The button is enabled only when money remains and either a card is selected or usable
        // balance covers the whole amount: 5.0 due with balance 7.5 and no card enables it, while
        // balance 3.0 or a null balancePrice (read as 0.0) keeps it disabled.
        binding.layConfirm.btnConfirm.isEnabled =
            if (App.appSettings.paymentState.remainingAmount != 0.0) {
                val applyBalance =
                    App.appSettings.paymentState.selectedCard != null || (App.appSettings.paymentState.canUseBalance && App.appSettings.paymentState.remainingAmount <= (App.appSettings.paymentState.balancePrice?.amount
                        ?: 0.0))
                applyBalance
            } else {
                false
            }
    }

    fun updatePaymentCardVisibility() {
        // GONE removes the card list from the layout once nothing remains to pay.
        binding.layConfirm.layPaymentCards.layContent.visibility =
            if (App.appSettings.paymentState.remainingAmount != 0.0) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    // status: 1 = payment still processing, 2 = payment failed
    fun showResultState(status: Int) = binding.run {
        layConfirm.layConfirmContent.visibility = View.INVISIBLE
        layProcessing.layProcessingContent.visibility = View.INVISIBLE
        laySuccess.laySuccessContent.visibility = View.INVISIBLE
        layProgress.visibility = View.INVISIBLE
        // The title is filled with the localized month name of the selected bill, or with an empty
        // string when there is no bill or month.
        ErrorAlertUtils.showAlertByType(
            layError,
            status = status,
            title = App.localization.getString(
                "bills.payment.review.screen_title$",
                App.appSettings.billState.selectedBill?.month?.let {
                    App.localization.getString(
                        "general.month.$it"
                    )
                } ?: ""
            ),
            action = { invalidateQuadThree() }

        )
        layError.layErrorContent.visibility = View.VISIBLE
    }

    fun showProcessing() = binding.run {
        layConfirm.layConfirmContent.visibility = View.INVISIBLE
        laySuccess.laySuccessContent.visibility = View.INVISIBLE
        layError.layErrorContent.visibility = View.INVISIBLE
        layProgress.visibility = View.INVISIBLE
        layProcessing.layProcessingContent.visibility = View.VISIBLE
    }

    fun showSuccess() = binding.run {
        layConfirm.layConfirmContent.visibility = View.INVISIBLE
        layProcessing.layProcessingContent.visibility = View.INVISIBLE
        layError.layErrorContent.visibility = View.INVISIBLE
        layProgress.visibility = View.INVISIBLE

        // The success text gives remainingAmount in the selected bill's currency code, or an empty
        // code when there is no bill or code.
        laySuccess.lblText1.text = App.localization.getString(
            "bills.payment.success.description$", *arrayOf(
                f.f(
                    Price(
                        amount = App.appSettings.paymentState.remainingAmount,
                        currencyCode = App.appSettings.billState.selectedBill?.billAmount?.currencyCode
                            ?: ""
                    )
                )
            )
        )

        laySuccess.laySuccessContent.visibility = View.VISIBLE

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.layConfirm.layPaymentCards.run {
            val handler = viewLifecycleOwner
            // Marks a payment option as selected and turns checkOne on by default.
            App.appSettings.paymentState.isPaymentSelected = true
            checkOne.isChecked = true

            // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed.
            App.appSettings.paymentGatewayState.statusLiveData.observe(handler, Observer {
                when (it) {
                    PaymentGatewayStatus.SUCCESS -> submitPayment(false)
                    PaymentGatewayStatus.FAIL -> {
                        showResultState(2)
                    }

                    else -> Unit
                }
            })
            // remainingAmount is seeded from the bill amount, or 0.0 when there is none; onResume
            // runs later in the lifecycle, so its button state and visibility read this value.
            App.appSettings.paymentState.remainingAmount = App.appSettings.billState.selectedBill?.billAmount?.amount ?: 0.0
        }
    }

    override fun onResume() {
        super.onResume()
        binding.run {

            // Arabic lays the footer out right to left, and every other language left to right.
            quadFooter.layoutDirection =
                if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

            layConfirm.run {
                lblTitle.text = App.localization.getString("bills.payment.screen_title")
                leadIcon.setOnClickListener {
                    dismiss()
                }
                btnEditPaymentAmount.setOnClickListener(ActionClickListener(this, this@BsPayBillFragment, 0))
                updatePaymentCardVisibility()
                updateConfirmButton()
                btnConfirm.text = App.localization.getString("bills.payment.pay_now_button")
                btnConfirm.setOnClickListener {
                    // When nothing remains and the method is not PAYONDELIVERY, the payment counts
                    // as done; otherwise retryPayment starts a fresh bill payment.
                    if (App.appSettings.paymentState.selectedCard?.paymentMethod != "PAYONDELIVERY" && App.appSettings.paymentState.remainingAmount == 0.0) {
                        showSuccess()
                    } else {
                        retryPayment()
                    }
                }
            }

            laySuccess.run {
                iconImage.setOnClickListener {
                    showResultState(1)
                }
                lblText.text = App.localization.getString("bills.payment.success.headline")
                btnConfirm.text = App.localization.getString("bills.payment.continue_button")
                btnConfirm.setOnClickListener {
                    dismiss(); App.appSettings.visibilityState.refreshRequired.value = true // the bill list loads the bills again
                }
            }
            layError.leftIcon.setOnClickListener {

            }
        }

        // When no bill is selected, the hint and input keep their layout defaults.
        App.appSettings.billState.selectedBill?.run {
            binding.layConfirm.run {
                // Locale.US with %.3f keeps a dot separator and three decimals in any device
                // language, so 12.5 appears as 12.500 in both the hint and the input field.
                hintText1.text = billAmount?.amount?.let {
                    String.format(Locale.US, "%.3f", it)
                } ?: ""
                inputField.setText(
                    billAmount?.amount?.let {
                        String.format(Locale.US, "%.3f", it)
                    } ?: ""
                )
                // The currency code is shown through its localized name key, or as empty text when
                // the bill has no code.
                hintText2.text = billAmount?.currencyCode?.let {
                    App.localization.getString("general.currency.$it")
                } ?: ""
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts as soon as the view exists, with the progress pane shown.
        showProgressAndLoad()
    }

    /** The sheet's dismiss handling (PayBillDismissLambda): it closes. */
    fun handleDismiss() {
        hideKeyboard()
        dismiss()
    }
}
