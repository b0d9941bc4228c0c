/*
 * Runs a pay-now bottom sheet that shows one of five panels at a time: form, progress, processing,
 * success or error. The panel is chosen from the use case name last recorded in
 * App.appState.useCaseState. onViewCreated shows the progress panel and starts getPayNowCoroutine.
 * onLayoutReady then fills the form after GetPayNowUseCase, opens the payment gateway or continues
 * after SavePayNowUseCase, and routes on the gateway status after CheckPaymentStatusUseCase.
 * Payment data and the retry counter live in shared App.appState. Gateway results come back
 * through statusLiveData, which is observed from onActivityCreated.
 */
package om.vodafone.mva.ui.dashboard.topup.paynow

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Locale
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import app.vodafone.mva.databinding.NavigationBinding
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.GetPayNowUseCase
import om.vodafone.mva.domain.usecase.SavePayNowUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ActionClickListener
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.PaymentUtils
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayBottomSheet
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus

class BsPayNowFragment :
  BaseBsFragment<NavigationBinding, BsPayNowViewModel>(
    BsPayNowViewModel::class,
    R.layout.layout_bs_pay_now
  ) {
  companion object {
    const val defaultIndex = 0
  }

  /**
   * Without a selected card, Pay is enabled only when the balance toggle is on and the balance
   * covers amountDue. Otherwise Pay is enabled for any nonzero amountDue. Example: no card,
   * useBalance on, amountDue 5.0 and balance 3.0 gives needCard true, so Pay is disabled; a
   * balance of 6.0 would enable it.
   */
  fun updatePayButton() {
    val guided = binding!!.layPayNowForm
    val state = App.appState.paymentState

    // A missing balancePrice counts as 0.0, so any positive amount due then needs a card.
    val needCard = state.selectedCard == null
      && !(state.useBalance && state.amountDue <= (state.balancePrice?.amount ?: 0.0))
    if (needCard) {
      guided.btnPayNow.isEnabled = false
    } else {
      // Enable Pay only when an amount is due
      guided.btnPayNow.isEnabled = state.amountDue != 0.0
    }
  }

  override fun onResume() {
    super.onResume()
    val statec = binding!!

    // Uses right-to-left layout only for Arabic, and left-to-right for every other language.
    statec.bottomLayout.layoutDirection = if (App.appState.supportState.language === Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

    val guided = statec.layPayNowForm
    ViewUtils.setLocalizedText(guided.lblTitle, "general.payment_dialog.title")
    guided.backButton.setOnClickListener {
      expandSheet()
    }

    ViewUtils.setLocalizedText(guided.lblNumber, "general.payment_dialog.mobile_number")
    // Shows the first stored phone number, or an empty string when the list is null.
    guided.numberValue.text = App.appState.navigationState.phoneNumbers?.get(0) ?: ""

    ViewUtils.setLocalizedText(guided.lblAmount, "general.payment_dialog.amount")
    // Formats the amount with three decimals in Locale.US, so the separator is always a dot. For
    // example, 12.5 shows as "12.500".
    guided.amountValue.text = App.appState.autoPaymentState.payNow?.totalPrice?.amount?.let { String.format(Locale.US, "%.3f", it) } ?: ""
    ViewUtils.setLocalizedText(guided.lblOmr, "general.currency.OMR")

    ViewUtils.setLocalizedText(guided.btnPayNow, "general.payment_dialog.button")
    guided.btnPayNow.setOnClickListener(ActionClickListener(this, 26))

    // Initial state of Pay button
    updatePayButton()

    val status = statec.laySuccess
    ViewUtils.setLocalizedText(status.lblTitle, "general.payment_dialog.title")
    // Tapping the success image polls the status again, and this counts as another retry in
    // processPayment.
    status.image.setOnClickListener { processPayment(false) }

    ViewUtils.setLocalizedText(status.lblText, "general.payment_dialog.success.title")

    ViewUtils.setLocalizedText(status.btnOk, "general.payment_dialog.success.button")
    status.btnOk.setOnClickListener {
      // Makes the form visible again before closing, so the sheet is not left with every panel
      // hidden.
      statec.layPayNowForm.layPayNowFormContent.visibility = View.VISIBLE
      completeAndClose()
    }

    statec.layError.leftIcon.setOnClickListener {
      close()
    }

    ViewUtils.setLocalizedText(statec.layProcessing.lblTitle, "general.payment_dialog.title")
    ViewUtils.setLocalizedText(statec.layProcessing.lblHeadline, "general.payment_dialog.processing")
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The progress panel stays up until onLayoutReady or onInit switches to another panel.
    showProgressState()
    viewModel.viewModelScope.launch {
      getPayNowCoroutine(viewModel)
    }
  }

  override fun onInit() {
    val state = App.appState

    // Only a status check goes back into polling; any other use case reaching here shows error
    // type 3 with a close button.
    if (state.useCaseState.currentUseCase == CheckPaymentStatusUseCase::class.java.name) {
      processPayment(false)
    } else {
      binding!!.layError.primaryButton.setOnClickListener {
        close()
      }
      showErrorState(3)
    }
  }

  override fun onLayoutReady() {
    val state = App.appState

    when (state.useCaseState.currentUseCase) {
      GetPayNowUseCase::class.java.name -> {
        val state1 = state.paymentState
        val details = state.autoPaymentState.payNow
        // Falls back to 0.0 when the pay-now details or their price are missing. A zero amount
        // hides the card section and keeps Pay disabled.
        state1.amountDue = if (details != null) details.totalPrice?.amount ?: 0.0 else 0.0

        // Hide the use-card row if the amount is fully covered by balance
        val fullyCoveredByBalance = PaymentUtils.isFullyCoveredByBalance()
        binding!!.layPayNowForm.layPaymentCards.apply {
          layUseCard.visibility = if (fullyCoveredByBalance) View.GONE else View.VISIBLE
        }

        binding!!.layPayNowForm.amountValue.text = details?.totalPrice?.amount?.let { String.format(Locale.US, "%.3f", it) } ?: ""

        if (state1.amountDue != 0.0) {
          binding!!.layPayNowForm.layPaymentCards.layContent.visibility = View.VISIBLE
          // Both bindings call updatePayButton on change, so the button follows the balance toggle
          // and the card choice.
          PaymentUtils.bindUseBalance(binding!!.layPayNowForm.layPaymentCards) { updatePayButton() }
          PaymentUtils.bindCardSelection(
            binding!!.layPayNowForm.layPaymentCards,
            requireActivity()
          ) { updatePayButton() }
        } else {
          binding!!.layPayNowForm.layPaymentCards.layContent.visibility = View.GONE
        }

        updatePayButton()
        hideKeyboard()

        // Hides all other panels so that only the form is visible.
        binding!!.layProcessing.layProcessingContent.visibility = View.INVISIBLE
        binding!!.laySuccess.laySuccessContent.visibility = View.INVISIBLE
        binding!!.layError.layErrorContent.visibility = View.INVISIBLE
        binding!!.layProgress.visibility = View.INVISIBLE
        binding!!.layPayNowForm.layPayNowFormContent.visibility = View.VISIBLE
      }

      SavePayNowUseCase::class.java.name -> {
        val selected = state.paymentState.selectedCard
        // Only these four payment methods go through the web gateway.
        val isCard = when (selected?.paymentMethod) {
          "DEBITCARD", "CREDITCARD", "CARD", "CARD_REVERSE" -> true
          else -> false
        }

        val gatewayState = state.paymentGatewayState.gatewayUrl
        // The gateway sheet opens only when the portal, success and failed URLs are all non-empty.
        // Otherwise control falls to the direct path below.
        if (isCard && !gatewayState?.paymentPortalUrl.isNullOrEmpty()  &&
          !gatewayState?.successUrl.isNullOrEmpty() &&
          !gatewayState?.failedUrl.isNullOrEmpty()) {
          val activity = requireActivity() as AppActivity
          val state1 = state.paymentGatewayState
          // GATEWAY_CALLED is ignored by the observer in onActivityCreated, which reacts only to
          // SUCCESS and FAIL.
          state1.statusLiveData.postValue(PaymentGatewayStatus.GATEWAY_CALLED)

          val bs = PaymentGatewayBottomSheet().apply {
            // The sheet cannot be dismissed with back or an outside tap, so it ends only through
            // the gateway flow.
            isCancelable = false
          }
          bs.show(activity.supportFragmentManager, "")
        } else {
          // Pay on delivery, or nothing to pay, goes straight to success without polling.
          val noPay = selected?.paymentMethod == "PAYONDELIVERY"
            || state.paymentState.amountDue == 0.0
          if (!noPay) {
            processPayment(false)
          } else {
            showSuccessState()
          }
        }
      }

      CheckPaymentStatusUseCase::class.java.name -> {
        // Any other status leaves the current panel unchanged.
        when (state.paymentGatewayState.paymentStatus) {
          "PROCESSING" -> { processPayment(true) }
          "PROCESSED" -> { showSuccessState() }
          "FAILED" -> { showErrorState(2) }
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Resets the shared flags each time the fragment's activity is created.
    App.appState.paymentState.isProcessingCompleted = false
    val paymentLayout = binding!!.layPayNowForm.layPaymentCards
    val onGatewaySuccess = { processPayment(false) }
    val onGatewayFailure = { showErrorState(2) }
    App.appState.paymentState.isFragmentActive = true
    // The first payment option is checked by default.
    paymentLayout.checkOne.isChecked = true

    // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
    App.appState.paymentGatewayState.statusLiveData.observe(viewLifecycleOwner) { status ->
      when (status) {
        PaymentGatewayStatus.SUCCESS -> onGatewaySuccess()
        PaymentGatewayStatus.FAIL -> onGatewayFailure()
        else -> Unit
      }
    }
  }

  /**
   * The type picks the alert: 1 for retries used up while status was PROCESSING, 2 for a gateway
   * or payment failure, 3 from onInit.
   */
  fun showErrorState(type: Int) {
    val statec2 = binding!!
    statec2.layPayNowForm.layPayNowFormContent.visibility = View.INVISIBLE
    statec2.layProcessing.layProcessingContent.visibility = View.INVISIBLE
    statec2.laySuccess.laySuccessContent.visibility = View.INVISIBLE
    statec2.layProgress.visibility = View.INVISIBLE

    ErrorAlertUtils.showAlertByType(
      statec2.layError,
      type,
      "general.payment_dialog.title",
      { close() }
    )
    statec2.layError.layErrorContent.visibility = View.VISIBLE
  }

  fun showProcessingState() {
    val statec2 = binding!!
    statec2.layPayNowForm.layPayNowFormContent.visibility = View.INVISIBLE
    statec2.laySuccess.laySuccessContent.visibility = View.INVISIBLE
    statec2.layError.layErrorContent.visibility = View.INVISIBLE
    statec2.layProgress.visibility = View.INVISIBLE
    statec2.layProcessing.layProcessingContent.visibility = View.VISIBLE
  }

  fun showProgressState() {
    hideKeyboard()
    val statec2 = binding!!
    statec2.layPayNowForm.layPayNowFormContent.visibility = View.INVISIBLE
    statec2.layProcessing.layProcessingContent.visibility = View.INVISIBLE
    statec2.laySuccess.laySuccessContent.visibility = View.INVISIBLE
    statec2.layError.layErrorContent.visibility = View.INVISIBLE
    statec2.layProgress.visibility = View.VISIBLE
  }

  fun showSuccessState() {
    val statec2 = binding!!
    statec2.layPayNowForm.layPayNowFormContent.visibility = View.INVISIBLE
    statec2.layProcessing.layProcessingContent.visibility = View.INVISIBLE
    statec2.layError.layErrorContent.visibility = View.INVISIBLE
    statec2.layProgress.visibility = View.INVISIBLE
    statec2.laySuccess.laySuccessContent.visibility = View.VISIBLE
  }

  fun processPayment(isProcess: Boolean) {
    val state = App.appState
    val info = state.authState.userInfo

    // The limit is the user's paymentRetryMaxCount, or 3 when no user info exists. With a limit of
    // 3, calls at retryCount 0, 1 and 2 poll, and the fourth call shows the error.
    if (state.paymentGatewayState.retryCount >= (info?.paymentRetryMaxCount ?: 3)) {
      showErrorState(if (isProcess) 1 else 2)
    } else {
      showProcessingState()
      viewModel.viewModelScope.launch {
        checkPaymentStatusCoroutine(viewModel)
      }
      // Counts each status check started; savePayNow resets the count to zero.
      App.appState.paymentGatewayState.retryCount++
    }
  }

  fun completeAndClose() {
    // Posts the shared close event before closing, so observers elsewhere learn the payment
    // completed.
    App.appState.visibilityState.closeEvent.postValue(true)
    close()
  }

  fun close() {
    // Clears the shared phone numbers that the form and savePayNow read the number from.
    App.appState.navigationState.phoneNumbers = null
    expandSheet()
  }
}
