/*
 * Runs a bottom-sheet flow for setting up or editing an automatic top-up. It owns six layouts
 * (amount form, recurrence form, processing, success, error, progress), and every show method
 * makes exactly one of them visible by hiding the other five. onInit starts on the error layout.
 * onViewCreated then switches to progress and asks the view model for recurrence balances.
 * onLayoutReady picks the next screen from the use-case name stored in App.appSettings. All flow
 * data lives in App.appSettings.autoTopUpState, which is shared with the view model: the selected
 * value, previous amount, recurrence balance, phone number and edit flag.
 */
package om.vodafone.mva.ui.dashboard.topup.autotopup

import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.recyclerview.widget.LinearSnapHelper
import om.vodafone.mva.ui.common.utils.FilledLocalizedText
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.auth0.android.jwt.JWT
import kotlin.math.roundToInt
import kotlin.math.truncate
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.LayoutBsTopUpSetUpBinding
import om.vodafone.mva.domain.usecase.AutoTopUpUseCase
import om.vodafone.mva.domain.usecase.CreateAutoTopUpUseCase
import om.vodafone.mva.domain.usecase.EditAutoTopUpUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ClickDispatcher3
import om.vodafone.mva.ui.common.utils.ContactsHelper
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.ViewUtils

class BsAutoTopUpFragment : BaseBsFragment<LayoutBsTopUpSetUpBinding, BsAutoTopUpViewModel>(
    BsAutoTopUpViewModel::class,
    R.layout.layout_bs_top_up_set_up
) {

    /**
     * Despite the names, these are snap helpers, not adapters. onActivityCreated attaches each one
     * to its form's amount list, and setupAmountList hands it to ContactsHelper.setupAmountPicker.
     */
    val amountAdapter = LinearSnapHelper()
    val recurrenceAdapter = LinearSnapHelper()

    override fun onInit() {
        binding.layError.btnFirst.setOnClickListener {
            showProgressAndLoad()
        }

        // Every panel except the error alert starts hidden, so the error view shows until a load
        // takes over. Its first button retries the load through showProgressAndLoad.
        binding.layAmountTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
        binding.layRecurrenceTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
        binding.layProcessing.layProcessingContent.visibility = View.INVISIBLE
        binding.laySuccess.laySuccessContent.visibility = View.INVISIBLE
        binding.layProgress.visibility = View.INVISIBLE
        ErrorAlertUtils.fillErrorAlert(binding.layError)
        binding.layError.layErrorContent.visibility = View.VISIBLE
    }

    override fun onLayoutReady() {
        // The use case is matched by its fully qualified class name. Both the create and edit use
        // cases end on the success screen. Any other name, including null, leaves the current
        // layout unchanged.
        val currentUseCase = App.appSettings.useCaseState.currentUseCase
        when (currentUseCase) {
            AutoTopUpUseCase::class.java.name -> showAmountForm(false)
            CreateAutoTopUpUseCase::class.java.name -> showSuccess()
            EditAutoTopUpUseCase::class.java.name -> showSuccess()
        }
    }

    // region Private Methods
    fun finishTopUp() {
        // The close and dismiss signals are always posted. finishSignal is posted only when a
        // payment was pending, and the flag is cleared first so a second call does not post it
        // again.
        App.appSettings.visibilityState.sheetCloseSignal.postValue(true)
        App.appSettings.visibilityState.sheetDismissSignal.postValue(true)

        with(App.appSettings.autoPaymentState) {
            if (paymentPending) {
                paymentPending = false
                App.appSettings.visibilityState.finishSignal.postValue(true)
            }
        }

        close()
    }

    /**
     * Mode 1 fills the amount picker with the fixed values 1 to 50. Mode 2 fills the recurrence
     * picker from the stored recurrence balances. Any other mode does nothing.
     */
    fun setupAmountList(mode: Int) {
        when (mode) {
            1 -> {
                val values = (1..50).toList()
                val callback: (Int) -> Unit = { }
                ContactsHelper.setupAmountPicker(amountAdapter, binding.layAmountTopUpForm.rvAmounts, values, callback)
            }
            2 -> {
                val values = mutableListOf<Int>()
                // A null balance list gives an empty picker. An entry whose amount is null is
                // skipped by return@forEach and is not added as zero.
                App.appSettings.autoTopUpState.recurrenceBalances?.forEach {
                    // Truncating before roundToInt drops the fraction instead of rounding it. For
                    // example, 4.9 becomes 4.0 and then 4, not 5.
                    values.add(truncate(it.amount ?: return@forEach).roundToInt())
                }
                // Only the recurrence picker reacts to scrolling. Each value it reports rewrites
                // the description text below it.
                val callback: (Int) -> Unit = { value -> showRecurrenceDescription(value) }
                ContactsHelper.setupAmountPicker(recurrenceAdapter, binding.layRecurrenceTopUpForm.rvAmounts, values.toList(), callback)
            }
        }
    }

    fun showAmountForm(edit: Boolean) {
        // Passing true means the user came back from the recurrence form. The value picked there
        // is saved as recurrenceBalance before selectedValue is overwritten on the next line.
        if (edit)
            App.appSettings.autoTopUpState.recurrenceBalance = App.appSettings.autoTopUpState.selectedValue

        //Set Initial Amount (3)
        App.appSettings.autoTopUpState.selectedValue = App.appSettings.autoTopUpState.previousAmount ?: INITIAL_MODE

        // The list is rebuilt first, and the number row is refreshed last, after the form is
        // visible.
        setupAmountList(1)
        hideKeyboard()

        binding.layRecurrenceTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
        binding.layProcessing.layProcessingContent.visibility = View.INVISIBLE
        binding.laySuccess.laySuccessContent.visibility = View.INVISIBLE
        binding.layError.layErrorContent.visibility = View.INVISIBLE
        binding.layProgress.visibility = View.INVISIBLE
        binding.layAmountTopUpForm.layTopUpFormContent.visibility = View.VISIBLE

        showSelectedNumber()
    }

    /**
     * Only the processing layout stays visible while the view model call runs.
     */
    fun submitTopUp() {
        binding.layAmountTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
        binding.layRecurrenceTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
        binding.laySuccess.laySuccessContent.visibility = View.INVISIBLE
        binding.layError.layErrorContent.visibility = View.INVISIBLE
        binding.layProgress.visibility = View.INVISIBLE
        binding.layProcessing.layProcessingContent.visibility = View.VISIBLE

        // The edit flag set before the sheet opened decides between updating the existing auto
        // top-up and creating a new one.
        if (App.appSettings.autoTopUpState.isEditMode) {
            viewModel.editAutoTopUp()
        } else {
            viewModel.insertAutoTopUp()
        }
    }

    fun showProgressAndLoad() {
        hideKeyboard()

        binding.layAmountTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
        binding.layRecurrenceTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
        binding.layProcessing.layProcessingContent.visibility = View.INVISIBLE
        binding.laySuccess.laySuccessContent.visibility = View.INVISIBLE
        binding.layError.layErrorContent.visibility = View.INVISIBLE
        binding.layProgress.visibility = View.VISIBLE

        // Called both on view creation and by the error view's retry button, so each retry reloads
        // the balances from scratch.
        viewModel.getRecurrenceBalances()
    }

    fun showSelectedNumber() {
        binding.layAmountTopUpForm.layTopUpNumbers.apply {
            rvTopUpNumbers.visibility = View.GONE
            laySelectedTopUpNumber.visibility = View.VISIBLE

            // Shown without the Oman country code
            var number = App.appSettings.autoTopUpState.phoneNumber.orEmpty()
            // Example: "+96891234567" and "96891234567" both become "91234567". The length check
            // keeps an eight-digit local number that happens to start with 968, such as
            // "96812345", unchanged.
            number = when {
                number.startsWith("+968") -> number.substringAfter("+968")
                number.startsWith("968") && number.length > 8 -> number.substringAfter("968")
                else -> number
            }

            txtSubtitle.text = number
        }
    }

    fun showSuccess() {
        val event = AdjustEvent("ADJUST_EVENT_TOKEN")
        // The user id is the customer_id claim from the stored id token. When the token or the
        // claim is missing, an empty string is sent instead.
        event.addCallbackParameter("user_id", App.appSettings.zenAuthState.accessToken?.idToken?.let {
            JWT(App.appSettings.zenAuthState.accessToken?.idToken ?: "").getClaim("customer_id").asString() ?: ""
        } ?: "")
        Adjust.trackEvent(event)

        binding.laySuccess.apply {
            val args = arrayOf<Any?>(
                f.g(App.appSettings.autoTopUpState.previousAmount),
                f.g(App.appSettings.autoTopUpState.selectedValue)
            )
            // The previous amount and the selected value go into the success text in that order.
            FilledLocalizedText.set(args, args.size, App.getLocalization(), "topups.auto.success.description\$\$", lblDescription)
        }

        binding.layAmountTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
        binding.layRecurrenceTopUpForm.layTopUpFormContent.visibility = View.INVISIBLE
        binding.layProcessing.layProcessingContent.visibility = View.INVISIBLE
        binding.layError.layErrorContent.visibility = View.INVISIBLE
        binding.layProgress.visibility = View.INVISIBLE

        binding.laySuccess.laySuccessContent.visibility = View.VISIBLE
    }

    /** Picks [amount] as the recurrence value and describes it. */
    fun selectAmount(amount: Int) {
        App.appSettings.autoTopUpState.selectedValue = amount
        showRecurrenceDescription(amount)
    }

    fun showRecurrenceDescription(recurrence: Int) {
        binding.layRecurrenceTopUpForm.apply {
            val args = arrayOf<Any?>(
                f.g(App.appSettings.autoTopUpState.previousAmount),
                f.g(recurrence)
            )
            FilledLocalizedText.set(args, args.size, App.getLocalization(), "topups.auto.balance.recurrence_description\$\$", lblRecurrenceDescription)
        }
    }

    /**
     * Clearing previousAmount and recurrenceBalance stops the next opening of the sheet from
     * reusing them. selectedValue and the phone number are left as they are.
     */
    fun close() {
        App.appSettings.autoTopUpState.apply {
            previousAmount = null
            recurrenceBalance = null
        }

        expandSheet()
    }
    // endregion

    // region Lifecycle Methods
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // selectedValue is reset every time the activity is created. In edit mode, the previous
        // amount and recurrence balance are then loaded from the stored auto top-up. Both are
        // truncated to whole units, so 10.75 becomes 10.
        App.appSettings.autoTopUpState.selectedValue = INITIAL_MODE
        binding.layAmountTopUpForm.rvAmounts.apply { amountAdapter.attachToRecyclerView(this) }
        binding.layRecurrenceTopUpForm.rvAmounts.apply { recurrenceAdapter.attachToRecyclerView(this) }
        if (App.appSettings.autoTopUpState.isEditMode) {
            val tmp = App.appSettings.autoTopUpState.autoTopUp
            // If no stored auto top-up exists, the phone number and both amounts keep whatever
            // values they already had.
            tmp?.let {
                App.appSettings.autoTopUpState.updatePhoneNumber(tmp.phoneNumber.orEmpty())
                App.appSettings.autoTopUpState.previousAmount =
                    tmp.topUpAmount?.amount?.let { amount -> truncate(amount).roundToInt() }
                App.appSettings.autoTopUpState.recurrenceBalance =
                    tmp.recurrenceBalance?.amount?.let { amount -> truncate(amount).roundToInt() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // region Layouts
        binding.layoutFooter.layoutDirection =
            if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL
            else View.LAYOUT_DIRECTION_LTR
        // endregion

        with(ViewUtils.instance) {
            // region AmountTopUpForm
            binding.layAmountTopUpForm.also {
                it.lblTitle.setLocalizedText("topups.auto.amount.screen_title")
                it.imgClose.setOnClickListener { close() }
                it.layTopUpNumbers.lblHeadline.setLocalizedText("topups.auto.amount.top_up_recipient")
                // In edit mode the recipient is fixed: the number is shown without the country
                // code, and both the edit button and the contact list are hidden. Otherwise
                // ContactsHelper supplies the numbers, and each pick refreshes the selected-number
                // row.
                if (App.appSettings.autoTopUpState.isEditMode) {
                    it.layTopUpNumbers.laySelectedTopUpNumber.show()

                    // Shown without the Oman country code
                    var number = App.appSettings.autoTopUpState.phoneNumber.orEmpty()
                    number = when {
                        number.startsWith("+968") -> number.substringAfter("+968")
                        number.startsWith("968") && number.length > 8 -> number.substringAfter("968")
                        else -> number
                    }
                    it.layTopUpNumbers.txtSubtitle.text = number

                    it.layTopUpNumbers.btnEditTopUpNumber.hide()
                    it.layTopUpNumbers.rvTopUpNumbers.gone()
                } else {
                    ContactsHelper.setupTopUpNumbers(it.layTopUpNumbers, true) {
                        showSelectedNumber()
                    }
                }
                it.lblSelectAmount.setLocalizedText("topups.auto.amount.select_amount")
                // The amount lists are rebuilt on every resume, so they pick up balances loaded
                // while the sheet was paused.
                setupAmountList(1)
                it.lblOmr.setLocalizedText("general.currency.OMR")
                it.layPaymentCards.layContent.gone()
                it.lblRecurrenceDescription.show()
                it.lblRecurrenceDescription.setLocalizedText("topups.auto.amount.payment_description")
                it.btnTopUp.setLocalizedText("topups.auto.amount.button_next")
                // Next keeps the amount and moves on to the recurrence form. Nothing is submitted
                // until Confirm there.
                it.btnTopUp.setOnClickListener(ClickDispatcher3(this@BsAutoTopUpFragment, 22))
            }
            // endregion

            // region RecurrenceTopUpForm
            binding.layRecurrenceTopUpForm.also {
                it.lblTitle.setLocalizedText("topups.auto.balance.screen_title")
                it.imgClose.setOnClickListener { close() }
                it.layTopUpNumbers.lblHeadline.gone()
                it.layTopUpNumbers.laySelectedTopUpNumber.gone()
                it.layTopUpNumbers.rvTopUpNumbers.gone()
                it.lblSelectAmount.setLocalizedText("topups.auto.balance.headline")
                // This picker uses recurrenceBalances from shared state. If it runs before the
                // balances have loaded, the picker is empty.
                setupAmountList(2)
                it.lblOmr.setLocalizedText("general.currency.OMR")
                it.layPaymentCards.layContent.gone()
                it.lblRecurrenceDescription.show()
                it.btnTopUp.setLocalizedText("topups.auto.balance.button_confirm")
                // Confirm is the only control that submits anything. Back reopens the amount form
                // with edit set to true, which keeps the current pick as recurrenceBalance.
                it.btnTopUp.setOnClickListener { submitTopUp() }
                it.btnBack.show()
                it.btnBack.setLocalizedText("topups.auto.balance.button_back")
                it.btnBack.setOnClickListener { showAmountForm(true) }
            }
            // endregion

            // region Processing
            binding.layProcessing.also {
                it.lblTitle.setLocalizedText("topups.auto.processing.screen_title")
                it.lblHeadline.setLocalizedText("topups.auto.processing.description")
                it.lblDescription.gone()
            }
            // endregion

            // region Success
            binding.laySuccess.also {
                it.lblTitle.setLocalizedText("topups.auto.success.screen_title")
                // The header image only clears state and expands the sheet. Got it does the same
                // through finishTopUp and also posts the close, dismiss and finish signals.
                it.imgHeader.setOnClickListener { close() }
                it.lblText.setLocalizedText("topups.auto.success.headline")
                it.btnOk.setLocalizedText("general.got_it")
                it.btnOk.setOnClickListener { finishTopUp() }
            }
            // endregion

            // region Error
            binding.layError.also {
                // On the error layout, the first image closes the sheet, while the first button
                // retries the load.
                it.imgFirst.setOnClickListener { close() }
            }
            // endregion
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starting the load here replaces the error layout set up in onInit with the progress
        // view.
        showProgressAndLoad()
    }
    // endregion

    // region Constants
    companion object {
        const val CLASS_INIT = 0
        const val INITIAL_MODE = 3
    }
    // endregion
}
