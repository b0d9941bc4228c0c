/*
 * Drives the intro screen of the SIM delivery step in the buying flow, working with
 * SimDeliveryIntroViewModel and the shared state in App.appSettings. When created, it may skip
 * ahead or go back depending on the order and flag state; otherwise it wires up the help icon, the
 * header, the footer and the action button. Data loading is a chain keyed on
 * useCaseState.currentUseCase: onViewModelReady starts the stage named there, and onReady starts
 * the one after it, ending with navigation to the delivery screen. advanceBuyingStep moves
 * flagsState.currentStepIndex through orderState.steps and opens payment once the step it reaches
 * is SUBMIT.
 */
package om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryintro

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.BuyingStepsHeader
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.PaymentSummaryBinding
import om.vodafone.mva.domain.usecase.GetAddressDetailsUseCase
import om.vodafone.mva.domain.usecase.GetCountriesUseCase
import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.onboarding.payment.PaymentClickListener

class SimDeliveryIntroFragment :
    BaseFragment<PaymentSummaryBinding, SimDeliveryIntroViewModel>(
        SimDeliveryIntroViewModel::class,
        R.layout.fragment_sim_delivery_intro,
        R.color.color_white
    ) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Sets the look before the fragment is shown: white status bar, header visible and divider
     * hidden; onFragmentShown swaps all three.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this@SimDeliveryIntroFragment, R.color.color_white)

        binding.apply {
            dividerView.visibility = View.GONE
            headerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Reverses onBindingReady with a gray status bar, the divider visible and the header hidden.
     */
    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this@SimDeliveryIntroFragment, R.color.color_gray_f4f4f4)
        binding.apply {
            dividerView.visibility = View.VISIBLE
            headerLayout.visibility = View.GONE

        }
    }

    /**
     * Starts the request that matches the current use case, so the chain resumes at the stage it
     * had reached; a name that matches no branch starts nothing.
     */
    override fun onViewModelReady() {
        when (App.appSettings.useCaseState.currentUseCase) {
            PoisUseCase::class.java.name -> viewModel.getPois()
            GetCountriesUseCase::class.java.name -> viewModel.getCountries()
            GetAddressDetailsUseCase::class.java.name -> viewModel.getAddressDetails()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // At step 2, right after a step change, when the order's next step is not DELIVERY, this
        // screen is passed over: it advances and returns before stepChanged is cleared or any view
        // is wired.
        if (App.appSettings.orderState.currentStep == 2 && App.appSettings.orderState.stepChanged && App.appSettings.orderState.order?.nextStep?.stepName != "DELIVERY") {
            advanceBuyingStep()
            return
        }
        App.appSettings.orderState.stepChanged = false
        // With skipIntro set at step 2, the screen closes at once instead of showing.
        if (App.appSettings.orderState.currentStep == 2 && App.appSettings.flagsState.skipIntro) {
            viewModel.navigateBack()
            return
        }
        val iconImage = binding.iconImage
        // A true value from the shared action stream closes the screen through the view model.
        App.appSettings.dashboardState.actionClick.observe(viewLifecycleOwner, viewModel::onActionClick)
        iconImage.setOnClickListener(MultiActionClickListener("SimDeliveryIntroFragment", this, 0))

        // Bottom margin of 16dp for the help image
        val layoutParams = iconImage.layoutParams as ConstraintLayout.LayoutParams
        // The dp value is scaled by the system display density and truncated, e.g. a density of
        // 2.75 gives 44 px.
        layoutParams.setMargins(
            0,
            0,
            0,
            (16 * Resources.getSystem().displayMetrics.density).toInt()
        )
        iconImage.layoutParams = layoutParams

        viewModel.hideLoading()
        binding.apply {
            // The header and footer are set up for the DELIVERY step here, and onResume refreshes
            // them on every return.
            BuyingStepsHeader.INSTANCE.setUp(this.toolbarInclude, this.footerInclude, viewModel, "DELIVERY")
            this.actionButton.setOnClickListener(PaymentClickListener(this@SimDeliveryIntroFragment, 2))
        }
        // Advance the step when a pending advance is flagged.
        if (App.appSettings.orderState.currentStep == 2 && App.appSettings.flagsState.pendingAdvance) {
            App.appSettings.flagsState.pendingAdvance = false
            advanceBuyingStep()
        }
        App.appSettings.flagsState.pendingAdvance = false // NOTE: we change the flag in every case to false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request code 101 reloads the points of interest; any other code goes to the base
        // handling.
        if (requestCode == 101) {
            viewModel.getPois()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.run {
            // Arabic mirrors the icon horizontally, and other languages set it back, because
            // scaleX keeps its value across resumes.
            if (App.appSettings.supportState.language == Language.AR) {
                binding.iconImage.scaleX = -1f
            } else {
                binding.iconImage.scaleX = 1f
            }
            BuyingStepsHeader.INSTANCE.refresh(this.toolbarInclude, this.footerInclude, false)
            // The texts are read again from localization on each resume, so a language change made
            // elsewhere shows on return.
            binding.totalText.text =
                App.localization.getString("additional_sim.delivery.description")
            binding.actionButton.text =
                App.localization.getString("additional_sim.delivery.select_location_button")
        }
    }

    /**
     * Moves the chain on by one stage: after POIs it loads countries, after countries it loads
     * address details, and after address details it sets buying step 1 and opens the delivery
     * screen.
     */
    override fun onReady() {
        when (App.appSettings.useCaseState.currentUseCase) {
            PoisUseCase::class.java.name -> viewModel.getCountries()
            GetCountriesUseCase::class.java.name -> viewModel.getAddressDetails()
            GetAddressDetailsUseCase::class.java.name -> {
                App.appSettings.supportState.setBuyingStep(1)
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.simDeliveryFromSimDeliveryIntro))
            }
        }
    }

    /** Advance one step in the buying flow. */
    fun advanceBuyingStep() {
        val appSettings = App.appSettings
        val steps = appSettings.orderState.steps.items
        // The index stops at the last step: with 3 steps and index 2, nextIndex is 3, so the index
        // stays 2 and that last step is checked again.
        val nextIndex = appSettings.flagsState.currentStepIndex + 1
        if (nextIndex < steps.size) {
            appSettings.flagsState.currentStepIndex = nextIndex
        }

        val currentStep = appSettings.orderState.steps.items[appSettings.flagsState.currentStepIndex]
        // Reaching SUBMIT clears paymentPending and opens payment; at any other step the screen
        // stays.
        if (currentStep.itemId == "SUBMIT") {
            App.appSettings.flagsState.paymentPending = false
            viewModel.navigateTo(ActionOnlyNavDirections(R.id.paymentFromSimDeliveryIntro))
        }
    }

}
