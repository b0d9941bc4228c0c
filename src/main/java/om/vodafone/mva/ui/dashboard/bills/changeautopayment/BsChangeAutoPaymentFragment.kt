/*
 * A bottom sheet for turning auto-payment on or off for the selected phone number. It has four
 * panels: confirm, progress, success and error. Each state shows one panel and hides the other
 * three with hideInvisible. onActivityCreated opens on the confirm panel, and onResume fills in
 * the texts and click handlers. Confirm and retry both go through submitAutoPaymentChange, which
 * shows the progress panel and asks the view model to run the change. onInit and onLayoutReady
 * switch panels only when the app's current use case name equals ChangeAutoPaymentUseCase's class
 * name. Continuing from success sets shared flags in App.appSettings.visibilityState and expands
 * the sheet.
 */
package om.vodafone.mva.ui.dashboard.bills.changeautopayment

import android.os.Bundle
import android.view.View
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.HeaderFooterBinding
import om.vodafone.mva.domain.usecase.ChangeAutoPaymentUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.TextLocalizer.hideInvisible
import om.vodafone.mva.ui.common.utils.TextLocalizer.show
import om.vodafone.mva.ui.common.utils.ViewUtils

class BsChangeAutoPaymentFragment : BaseBsFragment<HeaderFooterBinding, BsChangeAutoPaymentViewModel>(BsChangeAutoPaymentViewModel::class, R.layout.layout_bs_change_autopayment_main) {

    // Switches to the error layout when the current use case is the auto-payment change.
    override fun onInit() {
        // Callbacks for any other use case leave the panels as they are.
        if (App.appSettings.useCaseState.currentUseCase != ChangeAutoPaymentUseCase::class.java.name) {
            return
        }
        binding.layConfirm.layConfirmContent.hideInvisible()
        binding.laySuccess.laySuccessContent.hideInvisible()
        binding.layProgress.hideInvisible()
        binding.layError.layErrorContent.show()
    }

    // Switches to the success layout when the current use case is the auto-payment change.
    override fun onLayoutReady() {
        if (App.appSettings.useCaseState.currentUseCase != ChangeAutoPaymentUseCase::class.java.name) {
            return
        }
        binding.layConfirm.layConfirmContent.hideInvisible()
        binding.layError.layErrorContent.hideInvisible()
        binding.layProgress.hideInvisible()
        binding.laySuccess.laySuccessContent.show()
    }

    /**
     * Hides the keyboard first, then replaces whichever panel is visible with the progress panel
     * before the request starts.
     */
    fun submitAutoPaymentChange(){
        hideKeyboard()
        binding.layConfirm.layConfirmContent.hideInvisible()
        binding.laySuccess.laySuccessContent.hideInvisible()
        binding.layError.layErrorContent.hideInvisible()
        binding.layProgress.show()
        viewModel.changeAutoPayment()
    }
    fun notifyAutoPaymentChanged(){
        // Both flags live in the app-wide settings, so other screens can read that auto-payment
        // changed and that their data needs reloading.
        App.appSettings.visibilityState.autoPaymentChanged.value = true
        App.appSettings.visibilityState.refreshRequired.value = true
        expandSheet()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The sheet starts on the confirm panel. The other three are only hidden, not removed, so
        // later switches just flip visibility.
        binding.laySuccess.laySuccessContent.hideInvisible()
        binding.layError.layErrorContent.hideInvisible()
        binding.layProgress.hideInvisible()
        binding.layConfirm.layConfirmContent.show()
    }

    /**
     * Texts and listeners are bound on every resume, so the current language and autoPayEnabled
     * value are read each time the sheet comes back.
     */
    override fun onResume() {
        super.onResume()
        with(ViewUtils.instance) {
            binding.apply {
                // The footer direction follows the app's own language setting rather than the
                // device locale: right-to-left for AR, left-to-right otherwise.
                footerContainer.layoutDirection =
                    if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                layConfirm.apply {
                    lblTitle.setLocalizedText("bills.autopayment.screen_title")

                    firstImage.setOnClickListener(View.OnClickListener {
                        dismiss()
                    })
                    // When autoPayEnabled is true, the panel shows the turn_on message, a
                    // three-step list and the turn_on button, and hides the second label.
                    // Otherwise it shows the turn_off question and description with the list
                    // hidden.
                    if (App.appSettings.billState.autoPayEnabled) {
                        imgIcon.setLocalizedImage(R.drawable.ic_autopayment_on)
                        lblText.setLocalizedText("bills.autopayment.turn_on_message")
                        lblText1.hideInvisible()
                        rvChangeAutoPayment.show()

                        // Each step item holds two text keys and two flags. The first flag is true
                        // only on the first item, and the second flag only on the last.
                        rvChangeAutoPayment.adapter = ChangeAutoPaymentStepAdapter().apply {
                            submitList(
                                listOf(
                                    ChangeAutoPaymentStepItem(
                                        "bills.autopayment.turn_on_description_one",
                                        "bills.autopayment.turn_on_description_two",
                                        true,
                                        false
                                    ),
                                    ChangeAutoPaymentStepItem(
                                        "bills.autopayment.turn_on_description_three",
                                        "bills.autopayment.turn_on_description_four",
                                        false,
                                        false
                                    ),
                                    ChangeAutoPaymentStepItem(
                                        "bills.autopayment.turn_on_description_five",
                                        "bills.autopayment.turn_on_description_six",
                                        false,
                                        true
                                    )
                                )
                            )
                        }
                        btnConfirm.setLocalizedText("bills.autopayment.turn_on_button")
                    }
                    else{
                        imgIcon.setLocalizedImage(R.drawable.ic_autopayment_off)
                        lblText.setLocalizedText("bills.autopayment.turn_off_question")
                        lblText1.show()
                        lblText1.setLocalizedText("bills.autopayment.turn_off_description")
                        rvChangeAutoPayment.hideInvisible()
                        btnConfirm.setLocalizedText("bills.autopayment.turn_off_button")
                    }
                    // The retry button on the error panel calls the same method, so a retry sends
                    // the request again with settings read at that moment.
                    btnConfirm.setOnClickListener { submitAutoPaymentChange() }
                }
                laySuccess.apply {
                    // The close icon and the continue button do the same thing: set the flags and
                    // expand the sheet.
                    iconImage.setOnClickListener { notifyAutoPaymentChanged() }
                    lblText.setLocalizedText("general_congratulation_title")
                    lblText1.setLocalizedText("general_request.confirmation")
                    btnConfirm.setLocalizedText("general.continue_button")
                    btnConfirm.setOnClickListener { notifyAutoPaymentChanged() }
                }
                layError.apply {
                    // Closing from the error panel dismisses the sheet without touching the shared
                    // flags.
                    leftIcon.setOnClickListener { dismiss() }
                    lblAlertErrorSubtitle.setLocalizedText("general_unsuccessful_action_title")
                    lblAlertErrorDescription.setLocalizedText("general_unsuccessful_action_failed")
                    btnAlertErrorAction.setLocalizedText("general_error.button_try_again")
                    btnAlertErrorAction.setOnClickListener { submitAutoPaymentChange() }
                }
            }
        }
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
