/*
 * Bottom sheet for viewing and cancelling an existing auto top-up. Its layout holds five panels
 * (settings, cancel confirmation, processing, success and error), and each state change hides four
 * of them and shows one. onResume sets the layout direction, localises the texts, wires the click
 * listeners and fills the settings values from App.appState.autoTopUpState.autoTopUp. submitEdit
 * shows the processing panel and asks the view model to cancel. When the shared use-case state
 * names CancelAutoTopUpUseCase, onInit switches to the error panel and onLayoutReady switches to
 * the success panel.
 */
package om.vodafone.mva.ui.dashboard.topup.edittopup

import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.SimOrderToolbarBinding
import om.vodafone.mva.domain.usecase.CancelAutoTopUpUseCase
import om.vodafone.mva.ui.autopaymentsfags.TaggedClickListener
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.base.OnClickDispatcher
import om.vodafone.mva.ui.common.ActionClickListener
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.AutoPayClickListener
import om.vodafone.mva.ui.common.utils.ClickActionListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher
import om.vodafone.mva.ui.common.utils.ClickDispatcher2
import om.vodafone.mva.ui.common.utils.ClickDispatcher3
import om.vodafone.mva.ui.common.utils.DispatchingClickListener2
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.TextLocalizer.hideIfEmpty
import om.vodafone.mva.ui.common.utils.TextLocalizer.setLocalizedText
import om.vodafone.mva.ui.common.utils.TextLocalizer.setLocalizedTextWithValue
import om.vodafone.mva.ui.dashboard.DashboardClickListener

internal class BsEditTopUpFragment : BaseBsFragment<SimOrderToolbarBinding, BsEditTopUpViewModel>(BsEditTopUpViewModel::class, R.layout.layout_bs_top_up_manage) {

    companion object {
        const val CLASS_INIT = 0
        const val INITIAL_STATE = 0
    }

    override fun onInit() {
        // The stored class name is compared, so only the cancel use case triggers this switch.
        if (App.appState.useCaseState.currentUseCase == CancelAutoTopUpUseCase::class.java.name) {
            with(binding) {
                // isInvisible sets View.INVISIBLE, so hidden panels keep their layout space
                // instead of collapsing.
                layTopUpSettings.layTopUpSettingsContent.isInvisible = true
                layTopUpReallyCancel.layContent.isInvisible = true
                layProcessing.layProcessingContent.isInvisible = true
                laySuccess.laySuccessContent.isInvisible = true
                // The error alert is filled before its panel is made visible, so the panel does
                // not appear without its content.
                ErrorAlertUtils.fillErrorAlert(layError)
                layError.layErrorContent.isVisible = true
            }
        }
    }

    override fun onLayoutReady() {
        if (App.appState.useCaseState.currentUseCase == CancelAutoTopUpUseCase::class.java.name) {
            // These flags ask the other screens to show the auto top-up list and its detail again.
            App.appState.visibilityState.showAutoTopUp.value = true
            App.appState.visibilityState.showAutoTopUpDetail.value = true
            // The pending flag is cleared before the cancel dialog is requested, so each pending
            // flag leads to only one dialog.
            if (App.appState.autoPaymentState.isPending) {
                App.appState.autoPaymentState.isPending = false
                App.appState.visibilityState.showCancelDialog.value = true
            }
            with(binding) {
                layTopUpSettings.layTopUpSettingsContent.isInvisible = true
                layTopUpReallyCancel.layContent.isInvisible = true
                layProcessing.layProcessingContent.isInvisible = true
                layError.layErrorContent.isInvisible = true
                laySuccess.laySuccessContent.isVisible = true
            }
        }
    }

    /**
     * Shows the processing panel first, so it is on screen while the cancel request runs.
     */
    fun submitEdit() {
        with(binding) {
            layTopUpSettings.layTopUpSettingsContent.isInvisible = true
            layTopUpReallyCancel.layContent.isInvisible = true
            laySuccess.laySuccessContent.isInvisible = true
            layError.layErrorContent.isInvisible = true
            layProcessing.layProcessingContent.isVisible = true
        }
        viewModel.cancelAutoTopUp()
    }

    /**
     * The settings panel is the default one.
     */
    fun showSettings() {
        with(binding) {
            layTopUpReallyCancel.layContent.isInvisible = true
            layProcessing.layProcessingContent.isInvisible = true
            laySuccess.laySuccessContent.isInvisible = true
            layError.layErrorContent.isInvisible = true
            layTopUpSettings.layTopUpSettingsContent.isVisible = true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The sheet opens on the settings panel.
        showSettings()
    }

    override fun onResume() {
        super.onResume()

        with(binding) {
            // Arabic gets right-to-left, and English or any other language falls back to
            // left-to-right.
            layRoot.layoutDirection = when (App.appState.supportState.language) {
                Language.EN -> View.LAYOUT_DIRECTION_LTR
                Language.AR -> View.LAYOUT_DIRECTION_RTL
                else -> View.LAYOUT_DIRECTION_LTR
            }

            layTopUpSettings.run {
                lblTitle.setLocalizedText("topups.auto.detail.screen_detail")
                // Listeners are set again on every resume, replacing the previous ones. Each gets
                // this fragment and a numeric tag, and several panels share tag 23.
                btnBack.setOnClickListener(AutoPayClickListener(this@BsEditTopUpFragment, 23))
                btnCancel.setLocalizedText("topups.auto.detail.button_cancel")
                btnCancel.setOnClickListener(TaggedClickListener(this@BsEditTopUpFragment, 27))
                lblTopUpNumber.setLocalizedText("topups.auto.detail.recipient")
                lblAmount.setLocalizedText("topups.auto.detail.amount")
                lblRecurrence.setLocalizedText("topups.auto.detail.recurrence")
                btnTopUp.setLocalizedText("topups.auto.detail.button_edit")
                btnTopUp.setOnClickListener(ClickDispatcher(this@BsEditTopUpFragment, 23))
            }

            layTopUpReallyCancel.run {
                lblAlertTwoButtonsTitle.setLocalizedText("topups.auto.edit.cancel_request.screen_title")
                panelIcon.setOnClickListener(ClickActionListener(this@BsEditTopUpFragment, 23))
                lblAlertTwoButtonsText.setLocalizedText("topups.auto.edit.cancel_request.description")
                btnAlertTwoButtonsOK.setLocalizedText("topups.auto.edit.cancel_request.button_cancel_auto_topup")
                btnAlertTwoButtonsOK.setOnClickListener(DispatchingClickListener2(this@BsEditTopUpFragment, 24))
                btnAlertTwoButtonsCancel.setLocalizedText("topups.auto.edit.cancel_request.button_cancel")
                btnAlertTwoButtonsCancel.setOnClickListener(DashboardClickListener(this@BsEditTopUpFragment, 23))
            }

            layProcessing.run {
                lblTitle.setLocalizedText("topups.auto.edit.processing.screen_title")
                lblHeadline.setLocalizedText("topups.auto.edit.processing.description")
                // No text is set for the description here, so hideIfEmpty decides whether it
                // shows.
                lblDescription.hideIfEmpty()
            }

            laySuccess.run {
                lblTitle.setLocalizedText("topups.auto.edit.success.screen_title")
                image.setOnClickListener(ClickDispatcher2(this@BsEditTopUpFragment, 25))
                lblText.setLocalizedText("topups.auto.edit.success.description")
                lblDescription.hideIfEmpty()
                btnOk.setLocalizedText("general.got_it")
                btnOk.setOnClickListener(ClickDispatcher3(this@BsEditTopUpFragment, 23))
            }

            layError.run {
                leftIcon.setOnClickListener(OnClickDispatcher(this@BsEditTopUpFragment, 22))
                primaryButton.setOnClickListener(ActionClickListener(this@BsEditTopUpFragment, 22))
            }

            // Values are filled only when an auto top-up is loaded; otherwise the labels keep
            // whatever they held before.
            App.appState.autoTopUpState.autoTopUp?.let {
                binding.layTopUpSettings.run {
                    val number = it.phoneNumber ?: ""
                    // A null phone shows as empty. "+96891234567" and "96891234567" (length 11,
                    // above 8) both show as "91234567", while "968123" (length 6) is shown
                    // unchanged.
                    lblTopUpNumberValue.text = when {
                        number.startsWith("+968") -> number.removePrefix("+968")

                        number.startsWith("968") && number.length > 8 -> number.removePrefix("968")

                        else -> number
                    }
                    lblAmountValue.text = f.f(it.topUpAmount)
                    // The recurrence line is a localised template that takes the recurrence
                    // balance as its value.
                    lblRecurrenceValue.setLocalizedTextWithValue(
                        "topups.auto.detail.recurrence.description$", f.f(it.recurrenceBalance)
                    )
                }
            }
        }
    }
}
