/*
 * Intro screen of the KYC step in the vertical buying flow, driven by the order, flag and KYC
 * state shared through App.appSettings. On activity creation it either skips ahead with
 * moveToNextStep, navigates back, or sets up the header and the retry button, and onResume fills
 * in the localized texts. When the active use case is GetKycConfigurationUseCase, onViewModelReady
 * requests the KYC configuration and onReady initializes the face SDK, after which
 * DotFaceInitCallback and NavigateToKycAction open the KYC screen. The retry button asks for the
 * configuration again through LoadKycConfigurationAction.
 */
package om.vodafone.mva.ui.onboarding.kyc.kycintro

import android.os.Bundle
import android.view.View
import androidx.camera.core.q2
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.BuyingStepsHeader
import com.bribetra.dot.face.DotFace
import com.bribetra.dot.face.DotFaceConfiguration
import com.bribetra.dot.face.modules.DotFaceModule
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.OrderDetailsBinding
import om.vodafone.mva.domain.usecase.GetKycConfigurationUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.UtilsUI

class KycIntroFragment :
    BaseFragment<OrderDetailsBinding, KycIntroViewModel>(
        KycIntroViewModel::class,
        R.layout.fragment_kyc_intro, R.color.color_white
    ) {

    companion object {
        const val DEFAULT_INDEX = 0
    }


    // Advances to the next vertical buying step and navigates to its screen
    fun moveToNextStep(){
        // The index moves only while it is below the last position, so at the last step the last
        // item is read again; e.g. with 3 items, index 1 becomes 2, and index 2 stays 2.
        if(App.appSettings.flagsState.stepIndex < App.appSettings.orderState.verticalSteps.items.size -1){
            App.appSettings.flagsState.stepIndex ++
        }
            // Only DELIVERY and SUBMIT navigate; any other itemId leaves the index advanced while
            // the user stays on this screen.
            when (App.appSettings.orderState.verticalSteps.items
            [App.appSettings.flagsState.stepIndex].itemId) {
            "DELIVERY" -> {
                viewModel.navigateTo(
                    KycIntroFragmentDirections.simDeliveryIntroFromKycIntro()
                )
            }
            "SUBMIT" -> {
                // Reaching SUBMIT clears the first-launch flag before going to payment.
                App.appSettings.flagsState.isFirstLaunch = false
                viewModel.navigateTo(
                    KycIntroFragmentDirections.paymentFromKycIntro()
                )
            }

        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arriving from a KYC-required stage with sub-status 2 skips this screen unless the
        // order's next step is one of the two details steps; the early return leaves
        // isComingFromKYCRequired set.
        if(App.appSettings.orderState.orderDetailsSubStatus ==
            2 &&
            App.appSettings.orderState.isComingFromKYCRequired){
            if (App.appSettings.orderState.order?.nextStep?.stepName != "DETAILS" &&
                App.appSettings.orderState.order?.nextStep?.stepName != "DETAILS_EXPIRED_ID"){
                moveToNextStep()
                return
            }
        }
        // Reached only when not skipping, so clearing the flag sends later passes down the normal
        // path.
        App.appSettings.orderState.isComingFromKYCRequired = false

        if(App.appSettings.orderState.orderDetailsSubStatus ==
            6 &&
            App.appSettings.orderState.isComingFromGoToStage){
            // The same skip for sub-status 6 after a go-to-stage jump, but here only DETAILS keeps
            // the user on this screen.
            if ( App.appSettings.orderState.order?.nextStep?.stepName != "DETAILS"){
                moveToNextStep()
                return
            }
        }
App.appSettings.orderState.isComingFromGoToStage = false

                // Reads as (not 2 and not 6) or not returning: sub-status 2 with isReturning true
                // goes back, while sub-status 3 always shows the screen.
                if (App.appSettings.orderState.orderDetailsSubStatus !=
                2 &&
                App.appSettings.orderState.orderDetailsSubStatus !=
                    6 ||
            !App.appSettings.flagsState.isReturning
        ) {
            viewModel.hideLoading()
            App.appSettings.kycState.apply {
                hideFooter = false
                hideHeader = false
                kycConfig = "onboarding."
                // The header is set up for DETAILS_EXPIRED_ID or DETAILS, depending on the
                // expired-ID flag.
                BuyingStepsHeader.INSTANCE.setUp(
                    binding.toolbar,
                    binding.summaryInclude,
                    viewModel,
                if(App.appSettings.kycState.isExpiredId)
                    "DETAILS_EXPIRED_ID" else
                    "DETAILS"
                )
            }



            binding.retryButton.setOnClickListener {
                LoadKycConfigurationAction(this)()
            }

            // For sub-status 2 or 6, a pending shouldMoveToNext advances the flow a single time;
            // the flag is reset below in every case, so it does not outlive this setup.
            if(App.appSettings
                    .orderState.orderDetailsSubStatus
                ==
                2 ||
                App.appSettings
                    .orderState.orderDetailsSubStatus
                ==
                6){
                if(App.appSettings.flagsState.shouldMoveToNext){
                    App.appSettings.flagsState.shouldMoveToNext = false
                    moveToNextStep()
                }
            }

            App.appSettings.flagsState.shouldMoveToNext = false
        } else {

            viewModel.navigateBack()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the header and texts are rebuilt from the current state.
        with(binding){
            BuyingStepsHeader.INSTANCE.refresh(toolbar, summaryInclude, true)
            if (App.appSettings.kycState.isExpiredId) {
                statusText.visibility = View.VISIBLE
                statusText.text = App.localization.getString("additional_sim.personal_details_expired_id.title")
                dateText.visibility = View.VISIBLE
                dateText.text = App.localization.getString("additional_sim.personal_details_expired_id.information")
                // INVISIBLE keeps the order id view's space in the layout; the else covers only
                // the orderIdText assignment, while the button text is set in both cases.
                orderIdText.visibility = View.INVISIBLE
            }else
            orderIdText.text =
                App.localization.getString("additional_sim.personal_detail_information")

            retryButton.text = App.localization.getString("additional_sim.start_button")
        }


    }


    /**
     * White status bar, divider hidden and content shown, the reverse of onFragmentShown.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        binding.apply {
            divider.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Grey status bar, divider visible and content hidden, the reverse of onBindingReady.
     */
    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.apply {
            divider.visibility = View.VISIBLE
            contentLayout.visibility = View.GONE
        }
    }

    override fun onViewModelReady() {
        // The configuration is requested only when the shared use-case state names
        // GetKycConfigurationUseCase.
        if(App.appSettings.useCaseState.useCaseClassName == GetKycConfigurationUseCase::class.java.name) {
            viewModel.getKycConfiguration()
        }
    }


    override fun onReady() {
        if(App.appSettings.useCaseState.useCaseClassName == GetKycConfigurationUseCase::class.java.name) {
            val onInitialized = DotFaceInitCallback(this)
            // The face SDK is initialized only once; afterwards the KYC screen opens directly
            if (!DotFace.getInstance().isInitialized) {
                val listener = q2(onInitialized, viewModel)
                // The configuration uses the app context, the bytes of raw resource
                // R.raw.bribetra, and the eye-gaze liveness and fast face detection modules;
                // completion goes to the listener.
                DotFace.getInstance().initializeAsync(
                    DotFaceConfiguration.Builder(
                        App.instance,
                        com.bribetra.android.commons.io.ResourceReader(App.instance.resources)
                            .readRawResource(R.raw.bribetra),
                        listOf<DotFaceModule>(
                            com.bribetra.dot.face.eyegazeliveness.EyeGazeLivenessModule(),
                            com.bribetra.dot.face.detection.fast.FastFaceDetectionModule()
                        )
                    ).build(),
                    listener
                )
            } else {
                // Already initialized, so the callback runs at once and posts navigation to the
                // KYC screen.
                onInitialized()
            }
        }
    }


}
