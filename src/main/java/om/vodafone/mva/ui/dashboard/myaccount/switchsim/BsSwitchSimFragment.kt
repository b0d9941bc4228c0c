/*
 * Shows a bottom sheet for choosing which phone number to switch to. The current number sits in
 * the toolbar row and the other numbers fill a list. A tap on either records a pending choice in
 * the shared numberSelectionState. Views are rebuilt from App.appSettings on every resume and
 * whenever the choice is reset, so texts, layout direction and the list follow the current
 * settings. Confirm publishes a request code and cancel does not, but both clear the pending
 * choice and close the sheet. Any new payment gateway status also closes it.
 */
package om.vodafone.mva.ui.dashboard.myaccount.switchsim

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.FragmentPlansBinding
import om.vodafone.mva.domain.entity.PhoneNumber
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ResetFlagTask
import om.vodafone.mva.ui.common.utils.TextLocalizer
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.telnumbernickname.BsTelNumberNicknameFragment

class BsSwitchSimFragment : BaseBsFragment<FragmentPlansBinding, BsSwitchSimViewModel>(
    BsSwitchSimViewModel::class,
    R.layout.layout_bs_switch_sim
) {

    /** Referenced by the shared click listeners (their R8 class-init reads). */
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Rebinds on every resume, so texts, layout direction and the list are rebuilt from the
     * current settings each time the sheet comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            imageIcon.setOnClickListener { confirmSwitch() }

            // Seeds the pending choice with the current number, so the toolbar row starts selected
            // and selectNumber ignores a first tap on the current number.
            App.appSettings.numberSelectionState.selectedNumber = App.appSettings.phoneNumberState.currentNumber
            // Resets the pending choice to the current number and rebinds everything, including a
            // fresh list adapter.
            toolbar.iconStart.setOnClickListener {
                App.appSettings.numberSelectionState.selectedNumber = App.appSettings.phoneNumberState.currentNumber
                bindViews()
            }

            // Tapping the toolbar row picks the current number; when currentNumber is null the tap
            // does nothing.
            toolbar.layoutRoot.setOnClickListener {
                App.appSettings.phoneNumberState.currentNumber?.let { selectNumber(it) }
            }

            buttonPrimary.setOnClickListener { confirmSwitch() }
            // Cancel clears the pending choice without touching requestCode, unlike confirmSwitch.
            buttonSecondary.setOnClickListener {
                App.appSettings.numberSelectionState.selectedNumber = null
                dismiss()
            }

            App.appSettings.apply {
                // Any emission of the payment gateway state closes this sheet, whatever its value.
                // The value the state already holds is delivered at once on observing: not an emission.
                var opening = true
                paymentGatewayState.statusLiveData.observe(
                    viewLifecycleOwner,
                    Observer { if (opening) opening = false else dismiss() })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The confirm button (DashboardClickListener 15). */
    fun onConfirmClick() = confirmSwitch()

    private fun confirmSwitch() {
        // Confirm does not switch numbers here; it only puts 103 into dashboardState.requestCode,
        // then clears the pending choice and closes the sheet, the same way cancel does.
        App.appSettings.dashboardState.requestCode.value = 103
        App.appSettings.numberSelectionState.selectedNumber = null
        dismiss()
    }

    private fun setupOtherSimsList() {
        binding.recyclerPlans.run {
            // A new adapter is built on each call, filled from phoneNumberState.otherNumbers; its
            // first callback selects a number and its second opens the nickname sheet for it.
            adapter =
                PhoneNumberAdapter(
                    { selectedNumber -> selectNumber(selectedNumber) },
                    { selectedNumber -> openNicknameSheet(selectedNumber) }).apply {
                    submitList(App.appSettings.phoneNumberState.otherNumbers)
                }
        }
    }

    private fun bindViews() {
        with(TextLocalizer) {
            binding.apply {
                layoutRoot.layoutDirection =
                    if (App.appSettings.supportState.language == Language.AR)
                        View.LAYOUT_DIRECTION_RTL
                    else View.LAYOUT_DIRECTION_LTR

                textTitle.setLocalizedText("sim_switch.screen_title")

                textSubtitle.setLocalizedText("sim_switch.current_title")

                toolbar.apply {
                    // Nicknames are blanked on both sides, so a number that was only renamed still
                    // matches. If both numbers are null, null equals null and the icon shows.
                    iconStart.setVisible(
                        App.appSettings.phoneNumberState.currentNumber?.copy(nickname = "") == App.appSettings.numberSelectionState.selectedNumber?.copy(
                            nickname = ""
                        )
                    )
                    // A null or empty nickname falls back to the translated placeholder text.
                    subtitleText.text =
                        if (App.appSettings.phoneNumberState.currentNumber?.nickname.isNullOrEmpty()) App.localization.translate(
                            "sim_switch.nickname"
                        )
                        else App.appSettings.phoneNumberState.currentNumber?.nickname.orEmpty()
                    // Trims a leading prefix: "+96891234567" and "96891234567" (length 11, over 8)
                    // both show "91234567", while "968123" (length 6) is shown unchanged. A null
                    // number shows an empty title.
                    titleText.text =
                        App.appSettings.phoneNumberState.currentNumber?.phoneNumber?.run {
                            when {
                                startsWith("+968") -> substringAfter("+968")
                                startsWith("968") && length > 8 -> substringAfter(
                                    "968"
                                )
                                else -> this
                            }
                        }.orEmpty()
                    layoutRoot.isSelected =
                        App.appSettings.phoneNumberState.currentNumber?.copy(nickname = "") == App.appSettings.numberSelectionState.selectedNumber?.copy(
                            nickname = ""
                        )
                }

                textPrice.setLocalizedText("sim_switch.others_title")
                buttonPrimary.setLocalizedText("sim_switch.confirm_sim_switch")
                buttonSecondary.setLocalizedText("general.cancel")
                setupOtherSimsList()
            }
        }
    }

    fun openNicknameSheet(userPhoneNumber: PhoneNumber) {
        val navigate = {
            App.appSettings.numberSelectionState.editedNumber = userPhoneNumber
            showFragment(
                BsTelNumberNicknameFragment(),
                R.style.AppBottomSheetDialogWhite
            )
        }
        // Ignore repeated taps until the flag is reset after a second
        val supportState = App.appSettings.supportState
        if (!supportState.alertLocked) {
            supportState.alertLocked = true
            ResetFlagTask.scheduleIn(1000L)
            navigate()
        }
    }

    fun selectNumber(selectedNumber: PhoneNumber) {
        // Unlike bindViews, this compares whole PhoneNumber values, nickname included, so the same
        // number with a different nickname counts as a new choice.
        if (selectedNumber == App.appSettings.numberSelectionState.selectedNumber) return
        App.appSettings.numberSelectionState.selectedNumber = selectedNumber
        binding.apply {
            toolbar.layoutRoot.apply {
                isSelected = selectedNumber == App.appSettings.phoneNumberState.currentNumber
            }
            toolbar.iconStart.apply {
                visibility =
                    if (selectedNumber == App.appSettings.phoneNumberState.currentNumber) View.VISIBLE else View.GONE
            }
            // Confirm is enabled only while a number other than the current one is chosen.
            buttonPrimary.isEnabled =
                selectedNumber != App.appSettings.phoneNumberState.currentNumber //enabled confirm button

            // Re-choosing the current number rebuilds the list so the other rows lose their
            // selection.
            if (selectedNumber == App.appSettings.phoneNumberState.currentNumber) setupOtherSimsList() //refresh
        }
    }
}
