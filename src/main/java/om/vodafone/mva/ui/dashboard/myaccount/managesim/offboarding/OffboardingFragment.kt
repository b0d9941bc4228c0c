/*
 * Shows the confirmation screen for offboarding a line and handles the offboarding request and its
 * result. The request runs in the view model's scope, and the outcome is read back from shared app
 * settings. An offboarding result equal to a default Offboarding leads to the success screen. A
 * result with unpaid items leads to an error alert that returns to the dashboard. Any other
 * result, including null, offers a payment sheet. Alert buttons are routed through openAppSettings
 * by the request codes 127 and 371.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding

import android.content.res.Resources
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.SummaryBinding
import om.vodafone.mva.domain.entity.Offboarding
import om.vodafone.mva.domain.usecase.OffboardingUseCase
import om.vodafone.mva.ui.base.BaseAlertUniversal
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ActionClickListener2
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.ResetFlagTask
import om.vodafone.mva.ui.common.utils.ViewUtils

class OffboardingFragment :
    BaseFragment<SummaryBinding, OffboardingViewModel>(
        OffboardingViewModel::class,
        R.layout.fragment_offboarding,
        R.color.color_white
    ) {

    companion object {
        const val defaultValue = 0
    }

    // region --- SETUP ---

    override fun onViewModelReady() {
        // The request is restarted here only while the shared current use case name is
        // OffboardingUseCase's class name.
        if (App.appSettings.useCaseState.currentUseCaseName == OffboardingUseCase::class.java.name) {
            launchOffboarding()
        }
    }

    override fun onReady() {
        // Handles the result of the offboarding request
        if (App.appSettings.useCaseState.currentUseCaseName == OffboardingUseCase::class.java.name) {
            viewModel.dismissAlert()
            // A null result never equals a new Offboarding(). It falls to the else branch, where
            // its null unpaid list selects the payment prompt.
            if (App.appSettings.orderState.offboardingData == Offboarding()) {
                viewModel.navigateToOffboardingSuccess()
            } else {
                // Unpaid items block the offboarding
                val errorList = App.appSettings.orderState.offboardingData?.unpaidList
                // The failure alert needs a non-empty unpaid list. With two entries, the
                // description gets the header, a blank line and two bullet lines. Each bullet is
                // localized from the failure key with that entry appended.
                if (errorList.isNullOrEmpty().not()) {
                    // Marking the failure here makes clearErrorAlert navigate to the dashboard
                    // when this alert closes.
                    viewModel.initialLoad = false
                    var errorString = "${App.localization.getString("offboarding.fail.description")}\n\n"
                    App.appSettings.orderState.offboardingData?.unpaidList?.let { list ->
                        for (unpaidError in list) {
                            val currentError =
                                "    •  ${App.localization.getString("offboarding.fail.description.$unpaidError")}\n"
                            errorString += currentError
                        }
                    }
                    // Action id 127 matches the branch in openAppSettings that navigates to the
                    // dashboard.
                    viewModel.showErrorAlert(
                        title = App.localization.getString("offboarding.fail.screen_title"),
                        subTitle = "",
                        description = errorString,
                        actionTitle = App.localization.getString("general.ok"),
                        actionId = 127
                    )
                } else {
                    // Action id 371 matches the openAppSettings branch that opens the payment
                    // sheet. Id 0 matches no branch there.
                    viewModel.showTwoButtonAlert(
                        title = App.localization.getString("offboarding.confirm_payment.screen_title"),
                        text = App.localization.getString("offboarding.confirm_payment.description"),
                        btnOkTitle = App.localization.getString("offboarding.confirm_payment.make_payment"),
                        btnCancelTitle = App.localization.getString("general.cancel"),
                        btn1ActionId = 371,
                        btn2ActionId = 0
                    )
                }
            }
        }
    }

    // endregion

    // region --- TEARDOWN ---

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFragmentHidden() {
        // An alert is dismissed on hide only while the offboarding use case is current.
        if (App.appSettings.useCaseState.currentUseCaseName == OffboardingUseCase::class.java.name) {
            viewModel.dismissAlert()
        }
    }

    // endregion

    // region --- LOGIC ---

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Any help event, and any keyboard visibility change observed below, closes the open
        // alert. Both observers are tied to the view lifecycle.
        App.appSettings.dashboardState.helpEvent.observe(viewLifecycleOwner) {
            viewModel.dismissAlert()
        }
        binding.iconImage.setOnClickListener(MultiActionClickListener(OffboardingFragment::class.java.simpleName, this, 0))

        // Set margins to image icon
        binding.iconImage.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                // This converts 16 dp to pixels with the system density, so a density of 2.0 gives
                // 32 px. The value is applied as the bottom margin, and the other sides are set to
                // zero.
                val defaultMarginTop =
                    (16 * Resources.getSystem().displayMetrics.density).toInt()
                setMargins(0, 0, 0, defaultMarginTop)
            }
        }

        App.appSettings.visibilityState.isKeyboardOpen.observe(viewLifecycleOwner) {
            viewModel.dismissAlert()
        }
        binding.apply {
            layTopContent.btnBackImg.setOnClickListener {
                viewModel.navigateBack()
            }
            layTopContent.secondImage.setOnClickListener(ActionClickListener2(
                this@OffboardingFragment, 24
            ))
            actionButton.setOnClickListener {
                launchOffboarding()
            }
        }
        // The shared result is reset to null whenever the activity is created. It stays null until
        // a later request or other code sets it.
        App.appSettings.orderState.offboardingData = null
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // For Arabic, the icon and the back button are mirrored horizontally with a scale of
            // -1; other languages keep 1. The two conditions are written in opposite order but
            // give the same result.
            iconImage.scaleX = if (App.appSettings.supportState.language == Language.AR) {
                -1f
            } else {
                1f
            }
            layTopContent.btnBackImg.scaleX = if (App.appSettings.supportState.language != Language.AR) {
                1f
            } else {
                -1f
            }

            ViewUtils.localize(layTopContent.lblTitle, "offboarding.confirm.screen_title")
            ViewUtils.localize(labelFive, "offboarding.confirm.description")
            ViewUtils.localize(labelOne, "offboarding.confirm.current_number")

            // Fetching current phone number from appState phoneNumberState
            labelTwo.text = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber

            ViewUtils.localize(labelThree, "offboarding.confirm.current_plan")

            // Fetching current plan from appState planState
            labelFour.text = App.appSettings.planState.selectedPlan?.title

            ViewUtils.localize(labelSix, "offboarding.confirm.second_descriotion")
            ViewUtils.localize(actionButton, "offboarding.confirm.confirm_button")
        }
    }

    // After the failure alert is closed, the user is sent back to the dashboard

    override fun clearErrorAlert() {
        super.clearErrorAlert()
        // Navigation happens only after the unpaid-items failure alert. The flag is then reset so
        // that later alerts close in place.
        if (viewModel.initialLoad == false) {
            viewModel.navigateToDashboard()
        }
        viewModel.initialLoad = true
    }

    override fun openAppSettings(requestCode: Int) {
        super.openAppSettings(requestCode)
        when (requestCode) {
            127 -> {
                viewModel.navigateToDashboard()
            }
            371 -> {
                // Ignores repeated taps until the flag is reset
                val supportState = App.appSettings.supportState
                // Taps that come while the lock is set are ignored, so repeated taps open only one
                // payment sheet.
                if (!supportState.clickLocked) {
                    supportState.clickLocked = true
                    // ResetFlagTask runs once, after 1000 ms, on the shared reset timer's thread.
                    ResetFlagTask.scheduleIn(1000L)
                    ShowPayFragmentAction(this).invoke()
                }
            }
        }
    }

    // endregion

    // region --- FUNCTIONS ---

    fun launchOffboarding() {
        val alertData = HashMap<String, String>()
        alertData["title"] = App.localization.getString("offboarding.processing.screen_title")
        alertData["text"] = App.localization.getString("offboarding.processing.description")
        // The processing alert is set before the request is launched, so it is visible while the
        // request runs. onReady replaces it when handling the result.
        viewModel.universalAlertData.value = BaseAlertUniversal(alertData)
        // The request runs in viewModelScope rather than the view's scope. This launch does not
        // read its outcome.
        viewModel.viewModelScope.launch {
            SubmitOffboardingCoroutine(this@OffboardingFragment.viewModel).invoke()
        }
    }

    // endregion

}
