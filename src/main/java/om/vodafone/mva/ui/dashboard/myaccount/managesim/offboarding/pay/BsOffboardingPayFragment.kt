/*
 * Drives a bottom sheet that collects payment of an outstanding offboarding debt, keeping one of
 * its confirm, processing, error or progress panels visible and the rest hidden. onViewCreated
 * copies the debt amount into the shared payment state, then either fetches payment data or shows
 * the confirm panel at once. The lifecycle hooks branch on the use case class name held in
 * App.appSettings.useCaseState. After the view model starts a payment, the sheet either opens the
 * payment gateway, completes at once, or polls payment status, with polling capped by the retry
 * counter in paymentGatewayState. Nearly all state is read from and written to App.appSettings
 * rather than held in the fragment.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.pay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import app.vodafone.mva.databinding.QuadBinding
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.OffboardingPayUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.PaymentUtils
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayBottomSheet
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus

class BsOffboardingPayFragment : BaseBsFragment<QuadBinding, BsOffboardingPayViewModel>(
    BsOffboardingPayViewModel::class,
    R.layout.layout_bs_pay_bill_main
) {

    /** Referenced by the shared click listeners (their R8 class-init reads). */
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onInit() {
        // Only a pending status check continues here; any other use case name leaves the sheet on
        // the error panel, whose primary button closes it.
        when (App.appSettings.useCaseState.useCaseName) {
            CheckPaymentStatusUseCase::class.java.name -> checkPaymentStatus(false)
            else -> {
                binding.layError.primaryButton.setOnClickListener { dismiss() }
                showErrorState(3)
            }
        }
    }

    override fun onLayoutReady() {
        when (App.appSettings.useCaseState.useCaseName) {
            PaymentDataUseCase::class.java.name -> {
                showPaymentCards()
                showConfirmScreen()
            }
            OffboardingPayUseCase::class.java.name -> {
                // A missing card gives an empty type, which falls through to the non-card
                // branches.
                val type = App.appSettings.paymentState.selectedCard?.paymentMethod.orEmpty()
                val isCard = when (type) {
                    "CARD", "CARD_REVERSE", "CREDITCARD", "DEBITCARD" -> true
                    else -> false
                }

                // The gateway sheet opens only for a card method when all three gateway URLs are
                // non-empty; for example, a CREDITCARD with an empty failedUrl skips to the checks
                // below.
                if (isCard && App.appSettings.paymentGatewayState.gatewayUrl?.paymentPortalUrl.orEmpty()
                        .isNotEmpty() && App.appSettings.paymentGatewayState.gatewayUrl?.successUrl.orEmpty()
                        .isNotEmpty() && App.appSettings.paymentGatewayState.gatewayUrl?.failedUrl.orEmpty()
                        .isNotEmpty()
                ) {
                    val activity = requireActivity() as AppActivity
                    // Setting GATEWAY_CALLED replaces any earlier SUCCESS or FAIL, and the
                    // observer in onActivityCreated ignores it, so only a later gateway result
                    // triggers polling or the error panel.
                    App.appSettings.paymentGatewayState.statusLiveData.value =
                        PaymentGatewayStatus.GATEWAY_CALLED
                    val paymentGatewayBottomSheet =
                        PaymentGatewayBottomSheet().apply { isCancelable = false }
                    paymentGatewayBottomSheet.show(activity.supportFragmentManager, "")
                } else if (App.appSettings.paymentState.selectedCard?.paymentMethod == "PAYONDELIVERY" || App.appSettings.paymentState.balanceAmount == 0.0) {
                    completePayment()
                } else {
                    checkPaymentStatus(false)
                }
            }
            CheckPaymentStatusUseCase::class.java.name -> {
                // PROCESSING polls again and passes true, so reaching the retry cap picks error
                // variant 1 instead of 2; any other status string leaves the current panel
                // unchanged.
                when (App.appSettings.paymentGatewayState.paymentStatus) {
                    "PROCESSED" -> completePayment()
                    "FAILED" -> showErrorState(2)
                    "PROCESSING" -> checkPaymentStatus(true)
                }
            }
        }
    }

    fun checkPaymentStatus(isCheckPayment: Boolean) {
        when {
            // The cap defaults to 3 when userInfoParameters is null. With a cap of 3 and
            // retryCount reset to 0 by offboardingPay, three calls launch a check (count 1, 2, 3)
            // and the fourth shows the error panel.
            App.appSettings.paymentGatewayState.retryCount >= (App.appSettings.authState.userInfoParameters?.paymentRetryMaxCount ?: 3) -> {
                showErrorState(if (isCheckPayment) 1 else 2)
            }
            else -> {
                showProcessingScreen()
                // launch returns at once, so the counter is raised while the check may still be
                // running.
                viewModel.viewModelScope.launch(block = CheckPaymentStatusCoroutine(viewModel))
                App.appSettings.paymentGatewayState.retryCount += 1
            }
        }
    }

    /**
     * Re-evaluated after each card or balance-toggle change and from showPaymentCards. Example: no
     * card, useBalance true, balanceAmount 5.0 and price 10.0 gives 5.0 <= 10.0, so the button is
     * enabled; a missing price compares against 0.0.
     */
    fun updateConfirmButton() =
        binding.layConfirm.btnConfirm.run {
            /**
             * Enabled when a card is selected, when the balance is used
             * and the amount does not exceed the price, or when the amount is zero
             */
            isEnabled = App.appSettings.paymentState.selectedCard != null
                    || (App.appSettings.paymentState.useBalance
                    && App.appSettings.paymentState.balanceAmount <= App.appSettings.paymentState.price?.amount
                    ?: 0.0) || App.appSettings.paymentState.balanceAmount == 0.0
        }

    fun showPaymentCards() {
        binding.layConfirm.layPaymentCards.run {
            // A zero debt hides the payment options entirely, and the button stays enabled through
            // the zero-amount rule.
            if (App.appSettings.paymentState.balanceAmount != 0.0) {
                layContent.visibility = View.VISIBLE
                with(PaymentUtils) {
                    bindSettingsUseBalance { updateConfirmButton() }
                    // Both bindings call back into updateConfirmButton, so the button follows each
                    // selection change.
                    bindPaymentMethod(this@BsOffboardingPayFragment) { updateConfirmButton() }
                }
            } else {
                layContent.visibility = View.GONE
            }
        }
        updateConfirmButton()
    }

    /**
     * Like the other show methods, this hides every other panel so only one is visible; this
     * fragment never makes the success panel visible.
     */
    fun showConfirmScreen() {
        binding.run {
            layProcessing.layProcessingContent.visibility = View.INVISIBLE
            laySuccess.laySuccessContent.visibility = View.INVISIBLE
            layError.layErrorContent.visibility = View.INVISIBLE
            layProgress.visibility = View.INVISIBLE

            layConfirm.layConfirmContent.visibility = View.VISIBLE
        }
    }

    /**
     * The int goes unchanged to ErrorAlertUtils, and the callers here pass 1, 2 or 3. The retry
     * action only calls expandSheet.
     */
    fun showErrorState(isCheckPayment: Int) {
        binding.run {
            layConfirm.layConfirmContent.visibility = View.INVISIBLE
            layProcessing.layProcessingContent.visibility = View.INVISIBLE
            laySuccess.laySuccessContent.visibility = View.INVISIBLE
            layProgress.visibility = View.INVISIBLE

            ErrorAlertUtils.showErrorAlert(
                layError,
                isCheckPayment,
                "offboarding.pay.screen_title",
                RetryFragmentAction(this@BsOffboardingPayFragment)
            )

            layError.layErrorContent.visibility = View.VISIBLE
        }
    }

    fun showProcessingScreen() {
        // The keyboard is dismissed so it does not cover the processing panel.
        hideKeyboard()
        binding.run {
            layConfirm.layConfirmContent.visibility = View.INVISIBLE
            laySuccess.laySuccessContent.visibility = View.INVISIBLE
            layError.layErrorContent.visibility = View.INVISIBLE
            layProgress.visibility = View.INVISIBLE
            layProcessing.layProcessingContent.visibility = View.VISIBLE
        }
    }

    fun showProgressScreen() {
        hideKeyboard()
        binding.run {
            layConfirm.layConfirmContent.visibility = View.INVISIBLE
            layProcessing.layProcessingContent.visibility = View.INVISIBLE
            laySuccess.laySuccessContent.visibility = View.INVISIBLE
            layError.layErrorContent.visibility = View.INVISIBLE
            layProgress.visibility = View.VISIBLE
        }
    }

    /**
     * Raises both the completion and the dismissal flags in the shared visibility state for
     * observers elsewhere, then expands the sheet.
     */
    fun completePayment() {
        with(App.appSettings) {
            visibilityState.completedLiveData.value = true
            visibilityState.dismissLiveData.value = true
        }
        expandSheet()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.layConfirm.layPaymentCards.run {
            val viewLifecycleOwner = this@BsOffboardingPayFragment.viewLifecycleOwner
            // Saving the card defaults to on, and the checkbox is ticked to match.
            App.appSettings.paymentState.saveCard = true
            checkOne.isChecked = true
            // Bound to the view lifecycle, so the callback stops when the view is destroyed.
            // SUCCESS starts a status poll, FAIL shows error variant 2, and states such as
            // GATEWAY_CALLED are ignored.
            App.appSettings.paymentGatewayState.statusLiveData.observe(viewLifecycleOwner, {
                when (it) {
                    PaymentGatewayStatus.SUCCESS -> {
                        checkPaymentStatus(false)
                    }
                    PaymentGatewayStatus.FAIL -> {
                        showErrorState(2)
                    }
                    else -> Unit
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()

        binding.run {
            // Arabic lays the footer out right to left; every other language uses left to right.
            quadFooter.layoutDirection = when (App.appSettings.supportState.language) {
                Language.AR -> View.LAYOUT_DIRECTION_RTL
                else -> View.LAYOUT_DIRECTION_LTR
            }
            layConfirm.run {
                ViewUtils.setLocalizedText(lblTitle, "offboarding.pay.screen_title")
                btnClose.setOnClickListener { dismiss() }
                ViewUtils.setLocalizedText(lblText, "offboarding.pay.headline")
                App.appSettings.orderState.offboarding?.run {
                    debt?.apply {
                        // Locale.US always gives three decimals with a dot, so 12.5 becomes
                        // "12.500"; a null amount or currency code leaves the label empty.
                        hintText1.text = amount?.let { String.format(Locale.US, "%.3f", it) } ?: ""
                        hintText2.text = currencyCode?.let {
                            // The localization key is built from the code, so OMR looks up
                            // general.currency.OMR.
                            App.getLocalization().getString("general.currency.".plus(it))
                        } ?: ""
                    }
                }
                // Re-run on each resume, so the payment options and the button state are rebound
                // whenever the sheet returns to the foreground.
                showPaymentCards()
                ViewUtils.setLocalizedText(btnConfirm, "offboarding.pay.pay_button")
                btnConfirm.setOnClickListener {
                    // offboardingPay resets the retry counter before paying, so each press gets a
                    // fresh set of status checks.
                    viewModel.offboardingPay()
                }
            }
            layProcessing.run {
                ViewUtils.setLocalizedText(lblTitle, "offboarding.processing.screen_title")
                ViewUtils.setLocalizedText(lblHeadline, "offboarding.processing.description")
            }
            layError.leftIcon.setOnClickListener { dismiss() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the show logic, which reads balanceAmount; a null offboarding or
        // debt counts as 0.0.
        App.appSettings.paymentState.balanceAmount = App.appSettings.orderState.offboarding?.debt?.amount
            ?: 0.0

        // A non-zero debt loads payment data behind the progress panel; zero goes straight to
        // confirm, where the zero-amount rule enables the button.
        if (App.appSettings.paymentState.balanceAmount != 0.0) {
            showProgressScreen()
            viewModel.viewModelScope.launch(block = GetPaymentDataCoroutine(viewModel))
        } else {
            showConfirmScreen()
        }
    }
}
