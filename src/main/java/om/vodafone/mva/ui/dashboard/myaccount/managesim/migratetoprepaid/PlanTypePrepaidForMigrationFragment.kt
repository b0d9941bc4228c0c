/*
 * Shows the prepaid plan screen of the postpaid-to-prepaid migration on the shared postpaid form
 * layout, or leaves at once when flagsState.isEnabled is set. Both onViewModelReady and onReady
 * act only when the app-wide current use case name is GetMyBillingInfoUseCase. onViewModelReady
 * runs that use case for the selected number. onReady then records the migration step and flow
 * type in App.appState before navigating to migrateToPrepaid. onFragmentShown and onBindingReady
 * toggle between the progress layout and the main layout.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.FormScreenBinding2
import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils

/**
 * Prepaid plan type screen for the postpaid to prepaid migration
 */
class PlanTypePrepaidForMigrationFragment : BaseFragment<FormScreenBinding2, PlanTypePrepaidForMigrationViewModel>(
        PlanTypePrepaidForMigrationViewModel::class,
        R.layout.fragment_plan_type_postpaid,
        R.color.color_white) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When flagsState.isEnabled is set, the screen leaves at once and no views are wired.
        if (App.appState.flagsState.isEnabled) {
            viewModel.navigateBack()
        } else {
            binding.apply {
                // The top bar's own back image is hidden, and secondImage acts as the back control
                // instead.
                layTopContent.apply {
                    btnBackImg.visibility = View.GONE
                    secondImage.setOnClickListener { viewModel.navigateBack() }
                }
                // Continue asks for the line's billing first: its result (onReady) goes on through the steps screen
                actionButton.setOnClickListener(om.vodafone.mva.ui.common.ActionClickListener(this@PlanTypePrepaidForMigrationFragment, 10))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Texts are reapplied on every resume. The shared postpaid layout is reused, so logoImage and
     * sixthText are hidden.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            ViewUtils.setLocalizedText(layTopContent.lblTitle, "migration.post_to_pre.prepaid.title")
            ViewUtils.setLocalizedText(firstText, "migration.post_to_pre.prepaid_experience.title")
            ViewUtils.setLocalizedText(secondText, "migration.post_to_pre.description.one")
            ViewUtils.setLocalizedText(thirdText, "migration.post_to_pre.description.two")
            ViewUtils.setLocalizedText(fourthText, "migration.post_to_pre.description.three")
            ViewUtils.setLocalizedText(fifthText, "migration.post_to_pre.description.four")
            ViewUtils.hideView(logoImage)
            ViewUtils.hideView(sixthText)
            ViewUtils.setLocalizedText(actionButton, "migration.post_to_pre.continue_button")
        }
    }
    /**
     * Sets the content state: white status bar, progress hidden and main layout shown, the reverse
     * of onFragmentShown.
     */
    override fun onBindingReady(): Unit = binding.let { initialStateBinding ->
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        initialStateBinding.layProgress.visibility = View.GONE
        initialStateBinding.layMain.visibility = View.VISIBLE
    }
    /**
     * Sets the loading state: gray status bar and progress visible with the main layout hidden.
     */
    override fun onFragmentShown(): Unit = binding.let { initialStateBinding ->
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        initialStateBinding.layProgress.visibility = View.VISIBLE
        initialStateBinding.layMain.visibility = View.GONE
    }

    override fun onViewModelReady() {
        // Other use case names reaching this hook are ignored, so billing is requested only in the
        // billing step.
        if (App.appState.currentState.currentUseCaseName == GetMyBillingInfoUseCase::class.java.name) {
            viewModel.apply {
                // Launched in viewModelScope, so the call is tied to the view model's lifetime
                // rather than the view's.
                viewModelScope.launch {
                    // billingUseCase is a Lazy, so reading value resolves it from Koin on first
                    // access.
                    billingUseCase.value.let { useCase ->
                        useCase.eventName = "Get billing info"
                        useCase.execute(GetMyBillingInfoUseCase.Input(App.appState.phoneNumberState.selectedNumber?.phoneNumber
                                ?: ""), false)
                    }
                }
            }
        }
    }

    override fun onReady() {
        // This is the same check as in onViewModelReady. The step and flow type are stored before
        // navigating, so the destination finds them already set.
        if (App.appState.currentState.currentUseCaseName == GetMyBillingInfoUseCase::class.java.name) {
            // With INITIAL_STATE at 0, the stored step is 0 + 7 = 7.
            App.appState.orderState.step = INITIAL_STATE + 7 // the migration's step, which the plan screens read
            App.appState.userSession.flowType = om.vodafone.mva.ui.dashboard.myaccount.buyproducts.FlowType.FlowPostpaidToPrepaid // the steps screen routes by it
            viewModel.navigation.setValue(BaseNavigationAction.To(ActionOnlyNavDirections(R.id.migrateToPrepaid)))
        }
    }

    companion object {
        /**
         * Base value for the step arithmetic in onReady.
         */
        const val INITIAL_STATE = 0
    }
}
