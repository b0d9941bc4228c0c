/*
 * Runs a one-off top-up in a bottom sheet. The user picks an amount from 1 to 50 and a number, or
 * scans a voucher QR code, then pays with a selected card, the gateway sheet or the balance, and
 * sees a processing, success or error screen. All screens are sibling layouts in one binding, and
 * each show method hides the others and makes its own content visible. viewModel.step records
 * whether the form (1), the scanner (2) or the voucher result (3) is the current main screen.
 * Requests go through the view model, and onLayoutReady picks the next screen from the name of the
 * last use case recorded in App.appSettings. Amounts, the chosen number, the selected card, retry
 * counts and gateway state all live in that shared App.appSettings object, so the order in which
 * methods write and read it matters; for example, resolveDefaultAmount consumes the pending amount
 * on its first call.
 */
package om.vodafone.mva.ui.dashboard.topup.onceofftopup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.auth0.android.jwt.JWT
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import app.vodafone.mva.databinding.HomeBinding
import app.vodafone.mva.databinding.StripBinding
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.CreateOnceOffTopUpUseCase
import om.vodafone.mva.domain.usecase.GetVoucherDetailUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.domain.usecase.ValidateNumberUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.CallbackInvoker
import om.vodafone.mva.ui.common.utils.CameraBindRunnable
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.FilledLocalizedText
import om.vodafone.mva.ui.common.utils.PaymentUtils
import om.vodafone.mva.ui.common.utils.TextChangedWatcher
import om.vodafone.mva.ui.common.utils.ContactsHelper
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayBottomSheet
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayResultObserver
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern

/**
 * Only the form, scanner and voucher-result screens set viewModel.step; the add-number, progress,
 * processing, success and error screens leave it unchanged, which is what lets showScreenForState
 * return to the right main screen.
 */
@SuppressLint("RestrictedApi")
class BsOnceOffTopUpFragment :
    BaseBsFragment<HomeBinding, BsOnceOffTopUpViewModel>(
        BsOnceOffTopUpViewModel::class,
        R.layout.layout_bs_top_up_once_off
    ) {

    /**
     * Snap helper shared by two methods: onActivityCreated attaches it to rvAmounts, and onResume
     * passes it to ContactsHelper.setupAmountPicker along with the 1..50 list.
     */
    val amountAdapter = androidx.recyclerview.widget.LinearSnapHelper()
    /**
     * Stays null until the first showQrScanScreen call creates it, then is reused, so later visits
     * to the scanner do not bind the camera again. onDestroy shuts it down and nulls it.
     */
    var scanExecutor: ExecutorService? = null

    companion object {
        /**
         * Fallback amount that resolveDefaultAmount returns when there is neither a stored top-up
         * amount nor a pending amount.
         */
        const val DEFAULT_INDEX5 = 3
    }

    /**
     * Wires listeners and observers that outlive any single screen; the LiveData observers use
     * viewLifecycleOwner, so they stop with the view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Resets the payment state's flag each time this callback runs.
        App.appSettings.paymentState.flag = false

        //region Sections
        binding.layTopUpForm.apply {

            //region Amounts
            amountAdapter.attachToRecyclerView(rvAmounts)
            //endregion

            //region Payment Cards
            layPaymentCards.apply {
                // Reacts to the payment gateway result: retry the status check or show the error
                val gatewayObserver = PaymentGatewayResultObserver(
                    {
                        // First gateway result path: checks the payment status again as a
                        // non-post-check retry, so reaching the limit here shows error flag 2.
                        retryProcessing(false)
                    },
                    {
                        // Second gateway result path: goes straight to error flag 2 without
                        // checking the status.
                        showErrorScreen(2)
                    }
                )

                // Saving the card defaults to on, and the checkbox is set to match the stored
                // value.
                App.appSettings.paymentState.saveCard = true
                cbSaveCard.isChecked = true

                App.appSettings.paymentGatewayState.apply {
                    // onLayoutReady posts GATEWAY_CALLED to this same LiveData before it opens the
                    // gateway sheet, and later values reach this observer only while the view
                    // lifecycle is active.
                    visibility.observe(viewLifecycleOwner, gatewayObserver)
                }
            }
            //endregion

            //region Actions
            btnBack.setOnClickListener {
                // The form's back button, which onResume labels as the scan button, opens the QR
                // scanner and keeps the current number selection.
                showQrScanScreen(false)
            }
            //endregion
        }
        //endregion

        //region Dialogs
        binding.layAddTopUpNumber.apply {

            // Every edit of the phone field reruns validatePhoneInput, including programmatic
            // setText calls from onActivityResult and the show methods.
            etPhoneNumber.addTextChangedListener(
                TextChangedWatcher(CallbackInvoker { validatePhoneInput() })
            )

            // Runs once up front so the next button starts disabled and the info text starts
            // reset.
            validatePhoneInput()
        }
        //endregion

        //region Scan QR
        binding.layTopUpQrScan.apply {
            //region Actions
            btnBack.setOnClickListener {
                // Leaving the scanner returns to the form without clearing the selected number.
                showTopUpForm(clearSelectedTopUpNumbers = false)
            }
            //endregion
        }
        //endregion

        //region QR Success
        binding.layTopUpQrSuccess.apply {

            btnTopUp.setOnClickListener {
                // Starts the top-up for the scanned voucher; step is still 3 here, so
                // showProcessingScreen displays the voucher amount.
                restartTopUp()
            }

            btnBack.setOnClickListener {
                // Cancel on the voucher result returns to the form and rebinds the selected-number
                // labels.
                showTopUpForm(true)
            }
        }
        //endregion

        //region Flags
        App.appSettings.paymentState.voucherLiveData.observe(viewLifecycleOwner) { _ ->
            updateSubmitButtonState()
        }
        // The voucher code the scanner read (BarcodeSuccessListener) loads that voucher.
        App.appSettings.voucher.store.observe(viewLifecycleOwner) { code ->
            if (viewModel.step == 2 && !code.isNullOrEmpty()) {
                // The code is kept as voucherId before getVoucherDetail runs. Empty codes, and
                // codes that arrive while the scanner is not the current step, are ignored.
                App.appSettings.paymentState.voucherId = code
                // When onLayoutReady then sees GetVoucherDetailUseCase, it shows the voucher
                // result screen.
                showLoadingAndFetch()
            }
        }
        //endregion
    }

    /**
     * Handles the contact picker that the phone field's end icon starts with the same request
     * code, 351.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 351 && resultCode == Activity.RESULT_OK) {
            val contactNumber = ContactsHelper.getPhoneNumberFromIntent(data)

            // Accepts exactly 8 digits, optionally preceded by 00968 or +968. For example,
            // "+96891234567" and "0096891234567" match, while "968912345678" and "9123 4567" do
            // not.
            val pattern = Pattern.compile("^(?:(?:00|\\+)968)?(?:[0-9]{8})$")

            // On a match only the last 8 characters are kept, so "+96891234567" becomes
            // "91234567"; setText then fires the text watcher, which validates the number.
            if (pattern.matcher(contactNumber).matches()) {
                // Keep only the local 8-digit part
                binding.layAddTopUpNumber.etPhoneNumber.setText(contactNumber.substring(contactNumber.length - 8))
            } else {
                // For a non-matching contact, clearing the field also runs validatePhoneInput,
                // which disables the next button; the localized error is then shown under the
                // input.
                binding.layAddTopUpNumber.apply {
                    etPhoneNumber.setText("")
                    layPhoneInput.setHintTextAppearance(R.style.PrimaryTextInputLayout_Yellow)
                    layPhoneInput.error = App.getLocalization().localized("topups.add.phone_number_error")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the camera analysis thread together with the fragment; nulling the field means no
        // further work is submitted through it.
        scanExecutor?.shutdown()
        scanExecutor = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first call may consume the pending amount. The second call then finds topUpAmount
        // set and returns the same value, so both fields agree: a pending 75 gives topUpAmount 50
        // and amountToPay 50.0.
        App.appSettings.autoTopUpState.topUpAmount = resolveDefaultAmount()
        App.appSettings.paymentState.amountToPay = resolveDefaultAmount().toDouble()

        // A nonzero amount loads payment data first behind the progress view, and onLayoutReady's
        // PaymentDataUseCase branch then shows the cards and the form. A zero amount goes straight
        // to the form.
        if (App.appSettings.paymentState.amountToPay != 0.0) {
            showProgressScreen()
            viewModel.getPaymentData()
        } else {
            showTopUpForm(false)
        }
    }

    /**
     * Shows the correct screen based on the current step.
     */
    fun showScreenForState(clearSelectedTopUpNumbers: Boolean) {
        // The add-number screen's buttons call this to return to the current main screen; a step
        // other than 1, 2 or 3 leaves every screen as it is.
        when (viewModel.step) {
            1 -> showTopUpForm(clearSelectedTopUpNumbers)
            2 -> showQrScanScreen(clearSelectedTopUpNumbers)
            3 -> showQrSuccessScreen(clearSelectedTopUpNumbers)
        }
    }

    override fun onInit() {
        val lastUse = App.appSettings.useCaseState.currentUseCase

        // If the last use case was the payment status check, the check is repeated, subject to the
        // retry limit.
        if (lastUse == CheckPaymentStatusUseCase::class.java.name) {
            retryProcessing(false) // Retry checking status
            return
        }

        // For any other use case, the error screen gets flag 3 and this action closes the sheet
        // without posting the support flag.
        binding.layError.btnAlertErrorAction.setOnClickListener { markCompleteAndClose(false) }
        showErrorScreen(3)
    }

    override fun onLayoutReady() {
        val lastUse = App.appSettings.useCaseState.currentUseCase

        // Chooses the next screen from the name of the last use case; a name not listed here
        // changes nothing.
        when (lastUse) {
            PaymentDataUseCase::class.java.name -> {
                // Cards are set up before the form is shown, and the form then clears and rebinds
                // the selected-number labels.
                updatePaymentCardsVisibility()
                showTopUpForm(true)
            }
            GetVoucherDetailUseCase::class.java.name -> {
                showQrSuccessScreen(true)
            }
            CreateOnceOffTopUpUseCase::class.java.name -> {
                // With no selected card the method resolves to an empty string, which matches no
                // card type and falls through to the checks below.
                when (App.appSettings.paymentState.selectedCard?.paymentMethod ?: "") {
                    "DEBITCARD", "CREDITCARD", "CARD", "CARD_REVERSE" -> {
                        // All three gateway URLs must be non-empty. If any one is missing, card
                        // payments fall through to the pay-on-delivery, zero-amount and
                        // status-check logic below.
                        if (!App.appSettings.paymentGatewayState.paymentGatewayUrl?.paymentPortalUrl.isNullOrEmpty() &&
                            !App.appSettings.paymentGatewayState.paymentGatewayUrl?.successUrl.isNullOrEmpty() &&
                            !App.appSettings.paymentGatewayState.paymentGatewayUrl?.failedUrl.isNullOrEmpty()) {
                            val activity = requireActivity() as AppActivity
                            App.appSettings.paymentGatewayState.apply {
                                // postValue feeds the gateway observer registered in
                                // onActivityCreated. The sheet is not cancelable, so back presses
                                // and outside touches do not dismiss it.
                                visibility.postValue(PaymentGatewayStatus.GATEWAY_CALLED)
                            }
                            PaymentGatewayBottomSheet().apply {
                                isCancelable = false
                                show(activity.supportFragmentManager, "")
                            }
                            // Returning here keeps the status check below from starting while the
                            // gateway sheet is open.
                            return
                        }
                    }
                }

                // Pay on delivery, or a zero amount such as a voucher without a value, goes
                // straight to success; anything else starts polling the payment status.
                if (App.appSettings.paymentState.selectedCard?.paymentMethod == "PAYONDELIVERY"
                    || App.appSettings.paymentState.amountToPay == 0.0) {
                    showSuccessScreen()
                } else {
                    retryProcessing(false)
                }
            }
            CheckPaymentStatusUseCase::class.java.name -> {
                // PROCESSING polls again and counts toward the limit as a post-check retry. Any
                // status other than the three listed leaves the current screen in place.
                when (App.appSettings.paymentGatewayState.paymentStatus) {
                    "PROCESSING" -> {
                        retryProcessing(true) // Retry checking status
                    }
                    "PROCESSED" -> {
                        showSuccessScreen()
                    }
                    "FAILED" -> {
                        showErrorScreen(2)
                    }
                }
            }
            ValidateNumberUseCase::class.java.name -> {

                val validateResponse = App.appSettings.autoTopUpState.validateNumberResponse
                // Only status "1000" counts as valid; a missing response or a missing status is
                // treated as invalid.
                val isValid = ((validateResponse?.status ?: "") == "1000")

                binding.layAddTopUpNumber.apply {

                    imgStatusOfValidation.apply {
                        // Picks the ok or not-ok validation icon from the same isValid result that
                        // enables the next button.
                        val iconResolved = if (isValid) R.drawable.ic_number_validation_ok else R.drawable.ic_number_validation_nok
                        val icon = ContextCompat.getDrawable(App.getInstance3(), iconResolved)

                        setImageDrawable(icon)
                        visibility = View.VISIBLE
                    }

                    lblInfo.apply {
                        // The info key is built from the raw status, so "1000" gives
                        // "msisdn_validation.topup.1000" and a null status gives
                        // "msisdn_validation.topup.null".
                        val code = "msisdn_validation.topup.${App.appSettings.autoTopUpState.validateNumberResponse?.status}"

                        text = App.getLocalization().localized(code)
                    }
                    btnNext.isEnabled = isValid
                }

                // Replaces the progress view that requestValidateNumber showed.
                showAddTopUpNumberScreen()
            }
        }
    }

    /**
     * Checks the payment status again until the retry limit is reached.
     */
    fun retryProcessing(isAfterCheckPaymentStatus: Boolean) {
        // The limit comes from user info and is 3 when missing; the elvis binds tighter than >=,
        // so the test is retryCount >= (limit ?: 3). With a limit of 3, counts 0, 1 and 2 each
        // start a check, and the call at count 3 shows the error.
        if (App.appSettings.paymentGatewayState.retryCount >= App.appSettings.userState.userInfoParameters?.paymentRetryMaxCount ?: 3) {
            // Flag 1 is used when the previous status check reported processing, and flag 2
            // otherwise.
            val flag = if (isAfterCheckPaymentStatus) 1 else 2
            showErrorScreen(flag)
        } else {
            showProcessingScreen()
            viewModel.checkPaymentStatus()
            // The counter goes up after the request starts; restartTopUp resets it to 0 for each
            // new top-up.
            App.appSettings.paymentGatewayState.retryCount += 1
        }
    }

    /**
     * Raises the refresh flags and closes the sheet.
     */
    fun markCompleteAndClose(isError: Boolean) {
        // The values are posted rather than set, so observers receive them on the main thread
        // after the sheet starts closing.
        App.appSettings.visibilityState.visibilityFlag.postValue(true)
        App.appSettings.visibilityState.flagsState.postValue(true)

        // The success screen's buttons pass true; the error action bound in onInit passes false.
        if (isError) {
            App.appSettings.supportState.visibilityFlag.postValue(true)
        }
        close()
    }

    /**
     * Shared entry point for the form button, the voucher button and the error retry: it shows
     * processing, gives the status checks a fresh retry budget and creates the top-up.
     */
    fun restartTopUp() {
        showProcessingScreen()
        App.appSettings.paymentGatewayState.retryCount = 0
        viewModel.createOnceOffTopUp()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showQrScanScreen(clearSelectedTopUpNumbers: Boolean) {
        // Everything below, including the step change, runs inside the callback passed to
        // requestPermission for the camera.
        requestPermission("android.permission.CAMERA") {

            // Step 2 is what lets the voucher-code observer in onActivityCreated react to scanned
            // codes.
            viewModel.step = 2

            //region Start Camera
            if (scanExecutor == null) {
                // Created only when no executor exists yet, so one analysis thread serves every
                // visit to the scanner.
                val executor = Executors.newSingleThreadExecutor()
                scanExecutor = executor

                // The camera is bound only once the provider future completes; the runnable gets
                // the preview view and the executor.
                val cameraProviderFuture = ProcessCameraProvider.getInstance(App.getInstance3())
                val cameraRunnable = CameraBindRunnable(
                    cameraProviderFuture,
                    this@BsOnceOffTopUpFragment,
                    binding.layTopUpQrScan.vCamera,
                    executor,
                    false,
                    false,
                    true,
                    false
                )

                // The listener runs on the main thread, where the camera use cases are bound to
                // this fragment.
                cameraProviderFuture.addListener(
                    cameraRunnable,
                    ContextCompat.getMainExecutor(App.getInstance3())
                )
            }
            //endregion

            //region Force Hide Elements
            binding.apply {
                // Redraws the scanner's number list so it reflects the current selection.
                layTopUpQrScan.layTopUpNumbers.rvTopUpNumbers.adapter?.notifyDataSetChanged()

                // Clearing the phone field also triggers the text watcher, which resets the
                // add-number screen.
                layAddTopUpNumber.etPhoneNumber.setText("")

                layTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
                layTopUpQrSuccess.layTopUpQrSuccessContent.visibility = View.INVISIBLE

                layAddTopUpNumber.layAddTopUpNumberContent.visibility = View.INVISIBLE

                layProcessing.layProcessingContent.visibility = View.INVISIBLE
                laySuccess.laySuccessContent.visibility = View.INVISIBLE
                layError.layErrorContent.visibility = View.INVISIBLE

                layProgress.visibility = View.INVISIBLE
            }
            //endregion

            //region Force Show QR Scan Elements
            binding.layTopUpQrScan.layTopUpQrScanContent.visibility = View.VISIBLE
            //endregion

            //region Top Up Numbers
            if (clearSelectedTopUpNumbers) {
                // Swaps the number lists on all three main screens for the selected-number label.
                refreshAllNumberLists()
            }
            //endregion
        }
    }

    /**
     * Shows the scanned voucher with its amount.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showQrSuccessScreen(clearSelectedTopUpNumbers: Boolean) {

        // Step 3 also makes showProcessingScreen and showSuccessScreen display the voucher value
        // instead of the stored top-up amount.
        viewModel.step = 3

        //region QR Success
        binding.layTopUpQrSuccess.apply {
            //region Top Up Numbers
            layTopUpNumbers.rvTopUpNumbers.adapter?.notifyDataSetChanged()
            //endregion

            //region Amount
            lblAmount.text = androidx.camera.camera2.internal.compat.workaround.f.f(
                App.appSettings.paymentState.voucher?.value
            )

            App.appSettings.apply {
                // The amount to pay is the voucher amount, or 0.0 when the voucher or its value is
                // missing; onLayoutReady treats 0.0 as success without a status check.
                paymentState.amountToPay = paymentState.voucher?.value?.amount ?: 0.0
            }

            // Fills the voucher button label with the same voucher value text shown in lblAmount.
            btnTopUp.text = App.getLocalization().localizedFormat(
                "topup.onceoff.voucher.topup$",
                androidx.camera.camera2.internal.compat.workaround.f.f(App.appSettings.paymentState.voucher?.value)
            )
            //endregion
        }
        //endregion

        //region Force Hide Elements
        binding.apply {
            // Clearing the phone field fires the watcher and resets the add-number screen.
            layAddTopUpNumber.etPhoneNumber.setText("")

            layTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
            layTopUpQrScan.layTopUpQrScanContent.visibility = View.INVISIBLE

            layAddTopUpNumber.layAddTopUpNumberContent.visibility = View.INVISIBLE

            layProcessing.layProcessingContent.visibility = View.INVISIBLE
            laySuccess.laySuccessContent.visibility = View.INVISIBLE
            layError.layErrorContent.visibility = View.INVISIBLE

            layProgress.visibility = View.INVISIBLE
        }
        //endregion

        //region Force Show QR Success Elements
        binding.layTopUpQrSuccess.layTopUpQrSuccessContent.visibility = View.VISIBLE
        //endregion

        //region Top Up Numbers
        if (clearSelectedTopUpNumbers) {
            // Only set when returning through a path that asks for the selected-number labels to
            // be refreshed.
            refreshAllNumberLists()
        }
        //endregion
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showTopUpForm(clearSelectedTopUpNumbers: Boolean) {

        //region Init
        clearPrimaryAlert()

        // Marks the form as the current main screen for showScreenForState.
        viewModel.step = 1
        //endregion

        //region Top Up Form
        binding.layAddTopUpNumber.etPhoneNumber.setText("")

        // The amount is reset to resolveDefaultAmount each time the form shows. Picker choices
        // only write paymentState.amountToPay, not autoTopUpState.topUpAmount, so a picked amount
        // goes back to the stored value here.
        binding.layTopUpForm.apply {

            //region Actions
            val p = App.appSettings.paymentState

            // The scan button is offered only when a voucher is available.
            if (p.isVoucherAvailable) {
                btnBack.visibility = View.VISIBLE
            } else {
                btnBack.visibility = View.GONE
            }
            //endregion

            //region Apply Amount Reset
            setAmountAndUpdateButton(
                topUpAmount = resolveDefaultAmount()
            )
            //endregion

            //region Action Late Init
            layTopUpNumbers.rvTopUpNumbers.adapter?.notifyDataSetChanged()
            //endregion
        }
        //endregion

        //region Force Hide Elements
        binding.apply {
            // Hides every other screen so that only the form content stays visible.
            layTopUpQrScan.layTopUpQrScanContent.visibility = View.INVISIBLE
            layTopUpQrSuccess.layTopUpQrSuccessContent.visibility = View.INVISIBLE

            layAddTopUpNumber.layAddTopUpNumberContent.visibility = View.INVISIBLE

            layProcessing.layProcessingContent.visibility = View.INVISIBLE
            laySuccess.laySuccessContent.visibility = View.INVISIBLE
            layError.layErrorContent.visibility = View.INVISIBLE

            layProgress.visibility = View.INVISIBLE
        }
        //endregion

        //region Force Show Top Up Form
        binding.layTopUpForm.layTopUpFormContent.visibility = View.VISIBLE
        //endregion

        //region Top Up Numbers
        if (clearSelectedTopUpNumbers) {
            // Replaces the number lists with the selected-number label.
            refreshAllNumberLists()
        }
        //endregion
    }

    /**
     * Shows the progress indicator while the voucher details are loaded.
     */
    fun showLoadingAndFetch() {
        // The progress view stays up until onLayoutReady's GetVoucherDetailUseCase branch, or an
        // error, replaces it.
        showProgressScreen()
        viewModel.getVoucherDetail()
    }

    /**
     * Shown while getPaymentData, getVoucherDetail or validateNumber is running; it leaves
     * viewModel.step unchanged.
     */
    fun showProgressScreen() {
        clearPrimaryAlert()

        //region Force Hide Elements
        binding.apply {
            layTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
            layTopUpQrScan.layTopUpQrScanContent.visibility = View.INVISIBLE
            layTopUpQrSuccess.layTopUpQrSuccessContent.visibility = View.INVISIBLE

            layAddTopUpNumber.layAddTopUpNumberContent.visibility = View.INVISIBLE

            layProcessing.layProcessingContent.visibility = View.INVISIBLE
            laySuccess.laySuccessContent.visibility = View.INVISIBLE
            layError.layErrorContent.visibility = View.INVISIBLE

            layProgress.visibility = View.VISIBLE
        }
        //endregion
    }

    /**
     * Returns true only when the first error's message equals the invalid-voucher key; a missing
     * body or an empty error list gives false.
     */
    fun isInvalidVoucherError(): Boolean {
        // Detects an invalid voucher QR code
        val errorMessage = App
            .appSettings
            .supportState
            .errorBody?.errors?.getOrNull(0)?.message

        return errorMessage == "zds.validation.invalidVoucherQR"
    }

    /**
     * Shows the "Add Top-Up Number" screen.
     */
    /** The number callbacks' name for showing only the add-number screen. */
    fun hideAllScreensExceptAddNumber() = showAddTopUpNumberScreen()

    /**
     * Leaves viewModel.step unchanged, so its back and next buttons can return to the main screen
     * that was current.
     */
    fun showAddTopUpNumberScreen() {
        binding.apply {
            layTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
            layTopUpQrScan.layTopUpQrScanContent.visibility = View.INVISIBLE
            layTopUpQrSuccess.layTopUpQrSuccessContent.visibility = View.INVISIBLE

            layProcessing.layProcessingContent.visibility = View.INVISIBLE
            laySuccess.laySuccessContent.visibility = View.INVISIBLE
            layError.layErrorContent.visibility = View.INVISIBLE

            layProgress.visibility = View.INVISIBLE

            layAddTopUpNumber.layAddTopUpNumberContent.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the error screen.
     */
    fun showErrorScreen(flag: Int) {

        //region Force Hide Elements
        binding.apply {
            // The error content itself is not hidden here, because it is made visible at the end.
            layTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
            layTopUpQrScan.layTopUpQrScanContent.visibility = View.INVISIBLE
            layTopUpQrSuccess.layTopUpQrSuccessContent.visibility = View.INVISIBLE

            layAddTopUpNumber.layAddTopUpNumberContent.visibility = View.INVISIBLE

            layProcessing.layProcessingContent.visibility = View.INVISIBLE
            laySuccess.laySuccessContent.visibility = View.INVISIBLE

            layProgress.visibility = View.INVISIBLE
        }
        //endregion

        if (App.appSettings.useCaseState.currentUseCase == GetVoucherDetailUseCase::class.java.name && isInvalidVoucherError()) {
            // An invalid voucher after a voucher lookup gets its own texts and an action bound to
            // PaymentOptionClickListener with this fragment and 1.
            binding.layError.apply {
                lblAlertErrorTitle.text = App.getLocalization().localized("")
                lblAlertErrorSubtitle.text = App.getLocalization().localized("topups.onceoff.unsuccess.headline")
                lblAlertErrorDescription.text = App.getLocalization().localized("zds.validation.invalidVoucherQR")
                btnAlertErrorAction.text = App.getLocalization().localized("topups.onceoff.unsuccess.button_try_another_voucher")
                // This listener replaces any action set earlier, such as the one bound in onInit.
                btnAlertErrorAction.setOnClickListener(PaymentOptionClickListener(this@BsOnceOffTopUpFragment, 1))
            }
        } else {
            // All other errors go through ErrorAlertUtils with the caller's flag, and the retry
            // lambda runs restartTopUp, which resets the retry count.
            binding.layError.let {
                ErrorAlertUtils.bindErrorAlert(
                    it,
                    flag,
                    "topups.onceoff.form.screen_title"
                ) {
                    restartTopUp()
                }
            }
        }

        // Shown last, after its texts and action are bound.
        binding.layError.layErrorContent.visibility = View.VISIBLE
    }

    /**
     * Shows the processing screen while the top-up is being completed.
     */
    fun showProcessingScreen() {

        //region Messages
        binding.apply {
            // The amount text comes from the voucher value on step 3 and from
            // autoTopUpState.topUpAmount otherwise.
            val amount = if (viewModel.step == 3)
                androidx.camera.camera2.internal.compat.workaround.f.f(App.appSettings.paymentState.voucher?.value)
            else
                androidx.camera.camera2.internal.compat.workaround.f.g(App.appSettings.autoTopUpState.topUpAmount)

            // Fills the one placeholder of the processing description key with that amount text.
            FilledLocalizedText.set(
                arrayOf<Any?>(amount),
                1,
                App.getLocalization(),
                "topups.onceoff.processing.description$",
                layProcessing.lblDescription
            )
            //endregion

            //region Force Hide Elements
            layTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
            layTopUpQrScan.layTopUpQrScanContent.visibility = View.INVISIBLE
            layTopUpQrSuccess.layTopUpQrSuccessContent.visibility = View.INVISIBLE

            layAddTopUpNumber.layAddTopUpNumberContent.visibility = View.INVISIBLE

            laySuccess.laySuccessContent.visibility = View.INVISIBLE
            layError.layErrorContent.visibility = View.INVISIBLE

            layProgress.visibility = View.INVISIBLE
            //endregion

            //region Force Show Processing Elements
            layProcessing.layProcessingContent.visibility = View.VISIBLE
            //endregion
        }
    }

    /**
     * Shows the success screen after a top-up is successful.
     */
    fun showSuccessScreen() {
        // The Adjust event is tracked every time the success screen shows.
        val event = AdjustEvent("pumowc")
        // user_id is the ID token's customer_id claim; no token, or no such claim, gives an empty
        // string.
        val userId = if (App.appSettings.zenAuthState.accessToken?.idToken != null) {
            val idToken = App.appSettings.zenAuthState.accessToken?.idToken ?: ""
            JWT(idToken).getClaim("customer_id").asString() ?: ""
        } else {
            ""
        }
        event.addCallbackParameter("user_id", userId)

        Adjust.trackEvent(event)

        binding.apply {
            //region Messages
            val amount = if (viewModel.step == 3)
                androidx.camera.camera2.internal.compat.workaround.f.f(App.appSettings.paymentState.voucher?.value)
            else
                androidx.camera.camera2.internal.compat.workaround.f.g(App.appSettings.autoTopUpState.topUpAmount)

            // Uses the same step-based choice of amount as showProcessingScreen.
            laySuccess.lblAmount.text = amount
            //endregion

            //region Force Hide Elements
            layTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
            layTopUpQrScan.layTopUpQrScanContent.visibility = View.INVISIBLE
            layTopUpQrSuccess.layTopUpQrSuccessContent.visibility = View.INVISIBLE

            layAddTopUpNumber.layAddTopUpNumberContent.visibility = View.INVISIBLE

            layProcessing.layProcessingContent.visibility = View.INVISIBLE
            layError.layErrorContent.visibility = View.INVISIBLE

            layProgress.visibility = View.INVISIBLE
            //endregion

            //region Force Show Success Elements
            laySuccess.laySuccessContent.visibility = View.VISIBLE
            //endregion
        }
    }

    /**
     * Resolves the initial top-up amount, limited to 1..50.
     */
    fun resolveDefaultAmount(): Int {
        // Precedence: a stored top-up amount first, then the first pending amount, then
        // DEFAULT_INDEX5.
        return when {
            // A stored amount is returned as is and is not clamped to 1..50.
            App.appSettings.autoTopUpState.topUpAmount != null ->
                App.appSettings.autoTopUpState.topUpAmount?.toInt() ?: 3

            // Only the first pending entry is read, through its toString form.
            App.appSettings.navigationState.pendingAmounts?.firstOrNull() != null -> {
                val amount = App.appSettings.navigationState.pendingAmounts?.firstOrNull().toString()
                // Text that is not an integer, such as "5.5" or "abc", falls back to 3.
                val value = try { amount.toInt() } catch (_: Exception) { 3 }

                // Pending amount is used only once
                App.appSettings.navigationState.pendingAmounts = null

                // Values above 50 are capped and values below 1 fall back to 3, so 75 gives 50, 0
                // gives 3 and 20 stays 20.
                if (value > 50) 50 else if (value < 1) 3 else value
            }
            else -> DEFAULT_INDEX5
        }
    }

    /**
     * Enables the top-up button when a payment source can cover the amount.
     */
    fun updateSubmitButtonState() {
        // The button can be enabled only when more than one phone number is stored. A selected
        // card is then enough; without one, the balance must cover the amount or the amount must
        // be 0.
        val canSubmit = when {
            // The elvis binds tighter than >, so a null list counts as size 0 and disables the
            // button.
            App.appSettings.autoTopUpState.phoneNumbers?.size ?: 0 > 1 -> {
                // If no card selected, verify if Wallet is sufficient or if it's a 0 OMR flow
                if (App.appSettings.paymentState.selectedCard == null) {
                    // With useBalance on, a balance of 5.0 covers an amount of 3.0 but not 10.0,
                    // and a missing balance counts as 0.0.
                    val isWalletSufficient = App.appSettings.paymentState.useBalance &&
                            App.appSettings.paymentState.amountToPay <= (App.appSettings.paymentState.balancePrice?.amount ?: 0.0)

                    isWalletSufficient || (App.appSettings.paymentState.amountToPay == 0.0)
                } else {
                    true
                }
            }
            else -> false
        }

        binding.layTopUpForm.apply {
            // Called again from the card callbacks, the amount picker and the voucher observer, so
            // the button follows each change.
            btnTopUp.isEnabled = canSubmit
        }
    }

    /**
     * Shows the payment cards when there is an amount to pay and loads them.
     */
    fun updatePaymentCardsVisibility() {

        // Cards are shown and loaded only for a nonzero amount; both setup and loading call back
        // into updateSubmitButtonState.
        binding.layTopUpForm.layPaymentCards.apply {
            //region Update Visibility
            if (App.appSettings.paymentState.amountToPay != 0.0) {
                this.layContent.visibility = View.VISIBLE

                PaymentUtils.setupPaymentCards(this) { updateSubmitButtonState() }

                PaymentUtils.loadPaymentCards(this, requireActivity()) { updateSubmitButtonState() }
            } else {
                this.layContent.visibility = View.GONE
            }
            //endregion
        }

        // Runs in both cases, so hiding the cards also updates the button.
        updateSubmitButtonState()
    }

    /**
     * Stores the amount and updates the wallet option and the top-up button text.
     */
    fun setAmountAndUpdateButton(topUpAmount: Int) {
        // Writes the shared amount to pay before the wallet check below reads it.
        App.appSettings.paymentState.amountToPay = topUpAmount.toDouble()

        binding.layTopUpForm.apply {
            val p = App.appSettings.paymentState
            // The card section is hidden when the balance covers the amount; for example,
            // useBalance with a balance of 5.0 hides it for 3 and shows it for 10.
            val isWalletSufficient = p.useBalance &&
                    p.amountToPay <= (p.balancePrice?.amount ?: 0.0)

            if (!isWalletSufficient) {
                layPaymentCards.layUseCard.visibility = View.VISIBLE
            } else {
                layPaymentCards.layUseCard.visibility = View.GONE
            }

            // Fills the top-up button label with the amount text.
            btnTopUp.text = App.getLocalization().localizedFormat(
                "topups.onceoff.form.button_tup_up$",
                androidx.camera.camera2.internal.compat.workaround.f.g(topUpAmount)
            )
        }
    }

    /**
     * Localizes the screens and sets up their actions.
     */
    override fun onResume() {
        // Texts, listeners and pickers are rebound on every resume, so they follow a language
        // change.
        super.onResume()
        binding.apply {
            //region Root
            layRoot.apply {
                // Arabic lays the sheet out right-to-left, and every other language uses
                // left-to-right.
                layoutDirection = if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            }
            //endregion

            //region Form
            layTopUpForm.apply {
                ViewUtils.setLocalizedText(lblTitle, "topups.onceoff.form.screen_title")

                btnClose.setOnClickListener { close() }

                // Topup numbers
                ViewUtils.setLocalizedText(layTopUpNumbers.lblHeadline, "topups.onceoff.form.headline")
                // The number strip's callback opens the add-number screen.
                ContactsHelper.setupTopUpNumbers(binding.layTopUpForm.layTopUpNumbers, false) {
                    showAddTopUpNumberScreen()
                }

                updatePaymentCardsVisibility()

                ViewUtils.setLocalizedText(lblSelectAmount, "topups.onceoff.form.select_amount")

                // Each pick stores the amount, updates the button text and the card section, then
                // re-evaluates whether the button is enabled.
                ContactsHelper.setupAmountPicker(amountAdapter, rvAmounts, (1..50).toList()) {
                    setAmountAndUpdateButton(it)
                    updateSubmitButtonState()
                }

                // Omr
                ViewUtils.setLocalizedText(lblOmr, "general.currency.OMR")

                // topUpAmount is already set by onViewCreated at this point, so this returns the
                // stored value and resets a picked amount on resume.
                setAmountAndUpdateButton(
                    topUpAmount = resolveDefaultAmount()
                )

                updateSubmitButtonState()

                // Actions
                btnTopUp.setOnClickListener {
                    // Starts a new top-up with a fresh retry count.
                    restartTopUp()
                }

                // Scan QR flow
                ViewUtils.setLocalizedText(btnBack, "topup.onceoff.voucher.button_scan")
            }
            //endregion

            //region QR Scan
            layTopUpQrScan.apply {
                ViewUtils.setLocalizedText(lblTitle, "topups.onceoff.form.screen_title")

                btnClose.setOnClickListener { close() }

                // Top up numbers
                ViewUtils.setLocalizedText(layTopUpNumbers.lblHeadline, "topups.onceoff.form.headline")
                // The scanner screen's number strip opens the add-number screen in the same way as
                // the form's.
                ContactsHelper.setupTopUpNumbers(binding.layTopUpQrScan.layTopUpNumbers, false) {
                    showAddTopUpNumberScreen()
                }

                // Scan info
                ViewUtils.setLocalizedText(lblInstructions, "topup.onceoff.voucher.scan_info")

                ViewUtils.setLocalizedText(btnBack, "topup.onceoff.voucher.cancel")
            }
            //endregion

            //region QR Success
            layTopUpQrSuccess.apply {
                ViewUtils.setLocalizedText(lblTitle, "topups.onceoff.form.screen_title")

                btnClose.setOnClickListener { close() }

                // Top up numbers
                ViewUtils.setLocalizedText(layTopUpNumbers.lblHeadline, "topups.onceoff.form.headline")
                // The voucher result screen's number strip opens the add-number screen as well.
                ContactsHelper.setupTopUpNumbers(binding.layTopUpQrSuccess.layTopUpNumbers, false) {
                    showAddTopUpNumberScreen()
                }

                ViewUtils.setLocalizedText(lblSelectAmount, "topup.onceoff.voucher.subtitle")

                ViewUtils.setLocalizedText(btnBack, "topup.onceoff.voucher.cancel")
            }
            //endregion

            //region Add Number
            layAddTopUpNumber.apply {
                // The add-number screen stays left-to-right whatever the language.
                layRoot.layoutDirection = View.LAYOUT_DIRECTION_LTR
                ViewUtils.setLocalizedText(lblTitle, "topups.add.screen_title")

                btnClose.setOnClickListener { close() }

                // Country code
                etCountryCode.setText("+968")

                // Only the 8 local digits are typed; validatePhoneInput adds the 968 prefix.
                layPhoneInput.hint = App.getLocalization().localized("topups.add.phone_number_hint")
                layPhoneInput.setEndIconOnClickListener {
                    // Opens the phone contact picker, and onActivityResult handles the result
                    // under request code 351.
                    startActivityForResult(
                        Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                        351
                    )
                }

                ViewUtils.setLocalizedText(lblInfo, "topups.add.phone_number_info")

                ViewUtils.setLocalizedText(btnNext, "topups.add.button_next")
                btnNext.setOnClickListener {
                    // Next returns to the current main screen and shows the newly validated number
                    // in place of the lists.
                    showScreenForState(true)
                }

                // Actions
                ViewUtils.setLocalizedText(btnBack, "topups.add.button_back")
                // Back returns without refreshing the selected-number labels.
                btnBack.setOnClickListener { showScreenForState(false) }
            }
            //endregion

            //region Processing
            layProcessing.apply {
                ViewUtils.setLocalizedText(lblTitle, "topups.onceoff.processing.screen_title")

                ViewUtils.setLocalizedText(lblHeadline, "topups.onceoff.processing.headline")
            }
            //endregion

            //region Success
            laySuccess.apply {
                ViewUtils.setLocalizedText(lblTitle, "topups.onceoff.success.screen_title")

                // Actions
                btnBack.setOnClickListener {
                    // Both success buttons close with the support flag posted as well.
                    markCompleteAndClose(true)
                }

                // Message
                ViewUtils.setLocalizedText(lblText, "topups.onceoff.success.headline")

                // Actions
                ViewUtils.setLocalizedText(btnOk, "topups.onceoff.success.button_ok")
                btnOk.setOnClickListener {
                    markCompleteAndClose(true)
                }
            }
            //endregion

            //region Error
            layError.btnClose.setOnClickListener {
                // Closing from the error screen skips the refresh flags that markCompleteAndClose
                // posts.
                close()
            }
            //endregion
        }
    }

    /**
     * Resets the validation state and validates the number once 8 digits are entered.
     */
    fun validatePhoneInput() {
        // Each call first clears the previous result, so the next button stays disabled until a
        // new validation succeeds.
        binding.layAddTopUpNumber.apply {
            imgStatusOfValidation.visibility = View.GONE
            lblInfo.text = App.getLocalization().localized("topups.add.phone_number_info")
            btnNext.isEnabled = false

            // Validation starts only at exactly 8 trimmed characters; shorter or longer input just
            // leaves the reset state.
            if ((etPhoneNumber.text?.trim()?.toString() ?: "").length == 8) {
                App.appSettings.autoTopUpState.apply {
                    // The stored number gets the 968 prefix, so "91234567" becomes "96891234567";
                    // bindSelectedNumber strips the prefix again for display.
                    phoneNumber = "968${binding.layAddTopUpNumber.etPhoneNumber.text?.trim()?.toString() ?: ""}"
                }

                requestValidateNumber()
            }
        }
    }

    fun requestValidateNumber() {
        // The progress view stays until onLayoutReady's ValidateNumberUseCase branch shows the
        // result on the add-number screen.
        showProgressScreen()
        viewModel.validateNumber()
    }

    /**
     * Clears the pending amount and closes the screen.
     */
    fun close() {
        // Clearing the stored amount makes the next opening fall back to a pending amount or to
        // DEFAULT_INDEX5.
        App.appSettings.autoTopUpState.topUpAmount = null

        dismiss()
    }

    fun refreshAllNumberLists() {
        // Binds the selected number on all three main screens so they stay consistent when
        // switching between them.
        bindSelectedNumber(binding.layTopUpForm.layTopUpNumbers)
        bindSelectedNumber(binding.layTopUpQrScan.layTopUpNumbers)
        bindSelectedNumber(binding.layTopUpQrSuccess.layTopUpNumbers)
    }

    /**
     * Hides the number list and shows the selected number without the country code.
     */
    fun bindSelectedNumber(parentLayout: StripBinding) {
        // Number lists are hidden and replaced by the label until the strips are set up again.
        parentLayout.apply {
            // Hide the list, show the selected label
            rvTopUpNumbers.visibility = View.GONE
            laySelectedTopUpNumber.visibility = View.VISIBLE

            val number = App.appSettings.autoTopUpState.phoneNumber
            // A null number shows as empty. "+96891234567" and "96891234567" both show as
            // "91234567", while a short "96812" is kept as is because it is not longer than 8
            // characters.
            lblSelectedNumber.text = when {
                number == null -> ""
                number.startsWith("+968") -> number.substringAfter("+968")
                number.startsWith("968") && number.length > 8 -> number.substringAfter("968")
                else -> number
            }
        }
    }
}
