/*
 * Drives the onboarding step list: it draws the order's required steps from the shared
 * App.appState, opens the screen for a tapped step, and chains view-model calls until one ends in
 * navigation. Control is split in two halves, both keyed on
 * App.appState.useCaseState.currentUseCaseName: onViewModelReady starts the view-model call for
 * that use case, and onReady picks the next call or destination. Two chains run this way: POIs →
 * countries → address details → SIM delivery, and passport configuration → countries →
 * nationalities → ID scan. onActivityCreated resets KYC, passport and image state, rebuilds the
 * list, then resumes any pending step or payment.
 */
package om.vodafone.mva.ui.onboarding

import android.Manifest
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.o0
import androidx.camera.core.q2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.measurement.internal.e1
import com.bribetra.dot.face.DotFace
import com.bribetra.dot.face.DotFaceConfiguration
import com.bribetra.dot.face.modules.DotFaceModule
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.OfferDetailBinding
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.DeleteOrderUseCase
import om.vodafone.mva.domain.usecase.GetAddressDetailsUseCase
import om.vodafone.mva.domain.usecase.GetCountriesUseCase
import om.vodafone.mva.domain.usecase.GetKycConfigurationUseCase
import om.vodafone.mva.domain.usecase.GetNationalitiesUseCase
import om.vodafone.mva.domain.usecase.GetPassportConfigurationUseCase
import om.vodafone.mva.domain.usecase.GetPlansDxlUseCase
import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase
import om.vodafone.mva.domain.usecase.GetUserInfoUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.domain.usecase.login.GetDataForQrLoginUseCase
import om.vodafone.mva.ui.StartDestination
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ImageUtils
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.NavClickListener
import om.vodafone.mva.ui.common.utils.UtilsBoxever
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.BuyingStepStatus
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem

/**
 * Onboarding screen bound through OfferDetailBinding to R.layout.fragment_onboarding; nearly all
 * its state lives in App.appState rather than in the fragment, so other screens and later
 * recreations see the same order and progress.
 */
class OnboardingFragment : BaseFragment<OfferDetailBinding, OnboardingViewModel>(
    OnboardingViewModel::class,
    R.layout.fragment_onboarding
) {

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * Puts the views in their initial state: separator hidden and top layout shown;
     * onFragmentShown applies the inverse pair.
     */
    override fun onBindingReady() {
        binding.run {
            separator.visibility = View.GONE
            topLayout.visibility = View.VISIBLE
        }
    }

    override fun onFragmentShown() {
        binding.run {
            separator.visibility = View.VISIBLE
            topLayout.visibility = View.GONE
        }
    }

    /**
     * Starts the view-model call that matches the use case named in the shared state; onReady then
     * branches on the same name, so the two `when` blocks must list matching cases. For the KYC
     * configuration case the start action runs instead of a view-model call.
     */
    override fun onViewModelReady() {
        when (App.appState.useCaseState.currentUseCaseName) {
            PatchOrderDxlUseCase::class.java.name -> viewModel.patchOrderDxl()
            GetPlansDxlUseCase::class.java.name -> viewModel.getPlans()
            GetTelNumbersUseCase::class.java.name -> viewModel.getTelNumbers()
            GetKycConfigurationUseCase::class.java.name -> OnboardingFragmentStartAction(this)()

            GetPassportConfigurationUseCase::class.java.name -> viewModel.getPassportConfiguration()

            // Passes the stored flag back so a restarted countries call keeps the chain it
            // belonged to.
            GetCountriesUseCase::class.java.name -> viewModel.getCountries(viewModel.loadingCountries)
            GetNationalitiesUseCase::class.java.name -> viewModel.getNationalities()

            PoisUseCase::class.java.name -> viewModel.getPois()

            GetAddressDetailsUseCase::class.java.name -> viewModel.getAddressDetails()

            GetUserInfoUseCase::class.java.name -> viewModel.getUserInfo()

            GetDataForQrLoginUseCase::class.java.name -> viewModel.getDataForQrLogin()

            DeleteOrderUseCase::class.java.name -> viewModel.deleteOrder()

            CreateOrderDxlUseCase::class.java.name -> viewModel.createOrder()
        }
    }

    /**
     * Chooses the follow-up for the current use case: either another view-model call, which sets a
     * new use case name and comes back here, or a navigation that ends the chain.
     */
    override fun onReady() {
        when (App.appState.useCaseState.currentUseCaseName) {
            // A patched order gives a new step list, so the steps are rebuilt from orderDxl before
            // the list is redrawn.
            PatchOrderDxlUseCase::class.java.name -> {
                with(App.appState.orderState) {
                    orderDxl?.let { dxl ->
                        stepsState.setSteps(dxl.requiredSteps, dxl.nextStep)
                    }
                }
                binding.updateStepsList()
            }

            GetPlansDxlUseCase::class.java.name ->
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.choosePlan))

            GetTelNumbersUseCase::class.java.name ->
                if (App.appState.orderState.numberState.isPortNumber) viewModel.navigateTo(ActionOnlyNavDirections(R.id.portNumber)) else viewModel.navigateTo(ActionOnlyNavDirections(R.id.chooseNumber))

            GetKycConfigurationUseCase::class.java.name ->
                initFaceDetection()

            GetPassportConfigurationUseCase::class.java.name -> viewModel.getCountries(false)
            // The passport chain calls getCountries(false) and the POI chain calls
            // getCountries(true). With loadingCountries false the chain goes on to nationalities;
            // with true it goes on to address details.
            GetCountriesUseCase::class.java.name -> if (!viewModel.loadingCountries) viewModel.getNationalities()
            else viewModel.getAddressDetails()

            GetNationalitiesUseCase::class.java.name -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.kycScanIdPassport))
            PoisUseCase::class.java.name -> viewModel.getCountries(true)
            GetAddressDetailsUseCase::class.java.name -> {
                // Records onboarding setting 1 before the SIM delivery form opens.
                App.appState.appSettings.setOnboarding(1)
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.simDelivery))
            }

            GetUserInfoUseCase::class.java.name -> {
                App.appState.run {
                    // The start destination is set before navigating, so the next app start lands
                    // on Welcome.
                    appSettings.navigationTarget = StartDestination.Welcome
                    viewModel.navigateTo(ActionOnlyNavDirections(R.id.welcomeFromOnboarding))
                }
            }

            GetDataForQrLoginUseCase::class.java.name ->
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.qrCode))

            // Deleting the order leads straight into creating a new one; CreateOrderDxlUseCase
            // then sets the start destination and returns to the onboarding start.
            DeleteOrderUseCase::class.java.name -> viewModel.createOrder()

            CreateOrderDxlUseCase::class.java.name -> {
                App.appState.run {
                    appSettings.navigationTarget = StartDestination.Start
                    viewModel.navigateTo(ActionOnlyNavDirections(R.id.toOnboardingStartFromOnboarding))
                }
            }
        }
    }

    // Action ids: 21 address, 22 plan, 23 number, 24 KYC, 25 SIM delivery, 26 payment
    fun onStepClicked(dxlUtils: VerticalBuyingStepItem) {
        // Steps with an actionId outside the listed ids do nothing here.
        when (dxlUtils.actionId) {
            21 -> {
                // Only the exact string "POSTPAID" takes the plan-type screen; any other or null
                // planType patches the order directly.
                if (App.appState.orderState.planType == "POSTPAID") {
                    App.appState.orderState.orderStep = 1 // a new SIM: the plan-type screen goes back here once patched
                    viewModel.navigateTo(ActionOnlyNavDirections(R.id.planTypePostpaid))
                } else {
                    viewModel.patchOrderDxl()
                }
            }

            22 -> {
                UtilsBoxever.sendEvent("reg_choosePlan_start", "Onboarding", null)
                viewModel.getPlans()
            }

            23 -> {
                // The event name follows the same port-number flag that onReady uses to pick the
                // porting or picker screen.
                val event = if (App.appState.orderState.numberState.isPortNumber)
                    "reg_chooseNumberPort_start"
                else
                    "reg_chooseNumber_start"
                UtilsBoxever.sendEvent(event, "Onboarding", null)
                viewModel.getTelNumbers()
            }

            24 -> {
                // Both branches send the same event and ask for the camera first. The passport
                // branch then loads passport configuration; the other branch runs the start action
                // once permission is given.
                when {
                    App.appState.passportState.isEnabled -> {
                        UtilsBoxever.sendEvent("reg_kycProcess_start", "Onboarding", null)
                        requestPermissionWithCallback(Manifest.permission.CAMERA) { viewModel.getPassportConfiguration() }
                    }
                    else -> {
                        UtilsBoxever.sendEvent("reg_kycProcess_start", "Onboarding", null)
                        requestPermissionWithCallback(Manifest.permission.CAMERA, OnboardingFragmentStartAction(this))
                    }
                }
            }

            25 -> {
                UtilsBoxever.sendEvent("reg_simDeliveryProcess_start", "Onboarding", null)
                // The delivery intro comes first: its button asks for the location and loads the
                // POIs, countries and address details, then opens the delivery form.
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.simDeliveryIntro))
            }

            26 -> {
                UtilsBoxever.sendEvent("begin_checkout", "Onboarding", null)
                App.appState.paymentState.run {
                    // Postpaid only when the flow type is 1 or 3 and the order's first PLAN_TYPE
                    // item reads "POSTPAID". For example, flow type 2 gives false whatever the
                    // plan, and a null orderDxl or a missing item gives false as well.
                    isPostpaid = App.appState.orderState.run {
                        (flowType == 1 || flowType == 3) && orderDxl?.items?.firstOrNull { it.type == "PLAN_TYPE" }?.value == "POSTPAID"
                    }
                }
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.payment))
            }
        }
    }

    /**
     * Redraws the whole review screen from shared state, with texts first and then a new adapter
     * on every call; onReady, onActivityCreated and onResume all call it.
     */
    fun OfferDetailBinding.updateStepsList() {
        updateTexts()
        val isIntroVisible = App.appState.run {
            // The intro texts show only when the order's next step is PLAN, QR login is available
            // and the flow type is not 3.
            orderState.order?.nextStep?.stepName == "PLAN" && progressState.isQrAvailable && orderState.flowType != 3
        }

        priceText.isVisible = isIntroVisible
        descriptionText.isVisible = isIntroVisible


        // The three adapter callbacks (tap, set as current, more info with the step number) are
        // each gated by runIfStepCompleted, so a step the order does not mark as modifiable
        // ignores all of them.
        offersList.adapter = OnboardingStepAdapter({ utils ->
            runIfStepCompleted(utils) { onStepClicked(utils) }
        }, { utils ->
            runIfStepCompleted(utils) { OnboardingFragmentSetCurrentStepAction(utils, this@OnboardingFragment)() }
        }, { utils, stepNumber ->
            runIfStepCompleted(utils) { OnboardingFragmentMoreInfoAction(this@OnboardingFragment, stepNumber)() }
        }).apply {
            submitList(App.appState.orderState.stepsState.items)
        }

        // The completion block and its get-started button are set up only once the progress is
        // complete; the button loads user info, and onReady then sends the user to Welcome.
        if (App.appState.progressState.isCompleted) {
            middleLayout.visibility = View.VISIBLE
            primaryButton.setOnClickListener { viewModel.getUserInfo() }
        }

        footerLayout.visibility = View.GONE
        secondaryButton.setOnClickListener(NavClickListener.ONBOARDING)
        tertiaryButton.setOnClickListener(NavClickListener.ONBOARDING)
    }

    /**
     * Brings up face detection, then tells the view model it is ready. In flow type 3 the number
     * step is marked skipped first. If DotFace is already initialized the callback runs at once;
     * otherwise the library is initialized asynchronously with the licence read from a raw
     * resource, plus eye-gaze liveness and fast face detection modules, and the callback object
     * built from onInitialized and the view model is passed in.
     */
    private fun initFaceDetection() {
        val onInitialized: () -> Unit = {
            App.appState.orderState.run {
                if (flowType == 3) {
                    numberState.isSkipped = true
                }
            }
            viewModel.onFaceDetectionReady()
        }
        val viewModel = viewModel
        if (!DotFace.getInstance().isInitialized()) {
            val initCallback = q2(onInitialized, viewModel)
            val licence = com.bribetra.android.commons.io.ResourceReader(App.getInstance().resources)
                .readRawResource(R.raw.bribetra)
            val modules = listOf<DotFaceModule>(
                com.bribetra.dot.face.eyegazeliveness.EyeGazeLivenessModule(),
                com.bribetra.dot.face.detection.fast.FastFaceDetectionModule()
            )
            val configuration = DotFaceConfiguration.Builder(App.getInstance(), licence, modules).build()
            DotFace.getInstance().initializeAsync(configuration, initCallback)
        } else {
            onInitialized()
        }
    }

    override fun openAppSettings(requestCode: Int) {
        super.openAppSettings(requestCode)
        // After the base opens app settings for request code 28, face detection is started again.
        if (requestCode == 28) initFaceDetection()
    }

    private fun updateTexts() {
        binding.run {
            // For Arabic the close and hero images are mirrored horizontally (scaleX -1) to suit
            // right-to-left layout.
            closeImage.scaleX = if (App.appState.appSettings.language == Language.AR) -1.0f else 1.0f
            heroImage.scaleX = if (App.appState.appSettings.language == Language.AR) -1.0f else 1.0f
            with(ViewUtils.INSTANCE) {
                // Flow type 3 uses its own screen-title key; every other flow shares the
                // onboarding title.
                setTranslatedText(extraText, if (App.appState.orderState.flowType == 3) "mnp_existing_customer.review.screen_title" else "onboarding.review.screen_title")
                // The welcome string is filled with the signed-in user's name, or an empty string
                // when there is no user.
                priceText.text = App.getLocalization().getString("onboarding.review.welcome$", App.appState.authState.user?.name ?: "")
                setTranslatedText(descriptionText, "onboarding.review.description")
                setTranslatedText(subtitleText, "onboarding.review.success.title")
                setTranslatedText(titleText, "onboarding.review.success.description")
                setTranslatedText(primaryButton, "onboarding.review.success.button_get_started")
                setTranslatedText(noteText, "onboarding.review.restore.description")
                setTranslatedText(secondaryButton, "onboarding.review.restore.button_yes")
                setTranslatedText(tertiaryButton, "onboarding.review.restore.button_no")
            }
        }
    }

    /**
     * Runs action only when orderDxl holds a required step whose stepName equals the item's itemId
     * and that step is modifiable. With no orderDxl, no matching step or isModifiable false or
     * null, nothing happens.
     */
    private fun runIfStepCompleted(dxlUtils: VerticalBuyingStepItem, action: () -> Unit) {
        val onboardingStepName = dxlUtils.itemId
        val isEnabled = App.appState.orderState.orderDxl?.requiredSteps?.find {
            it.stepName == onboardingStepName
        }?.isModifiable == true
        if (isEnabled) action()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Code 101 is the location request made for pending step 25 in onActivityCreated; its
        // result starts the POI chain. Any other code goes to the base handling.
        if (requestCode == 101) {
            viewModel.getPois()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Runs once per view setup, and the order of checks matters. A finished or skipped order jumps
     * straight to payment through a made-up step with actionId 26. A pending back request is
     * consumed before navigating back, so the next creation does not bounce again. Both cases
     * return before any view setup.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (App.appState.orderState.run { isFinished || isSkipped }) {
            onStepClicked(VerticalBuyingStepItem("SUBMIT", "", "", "", 26, true, BuyingStepStatus.TO_BE_DONE))
            return
        }

        if (App.appState.orderState.shouldNavigateBack) {
            App.appState.orderState.run {
                orderDxl = null
                shouldNavigateBack = false
            }
            viewModel.navigateBack()
            return
        }

        // Setup stops here when e1.e() or e1.d() is true; no listeners, state resets or list
        // drawing happen then.
        if (e1.e()) return
        if (e1.d()) return

        val viewLifecycleOwner = viewLifecycleOwner
        val viewModel = viewModel
        val closeImage = binding.closeImage
        App.appState.dashboardState.helpState.observe(viewLifecycleOwner, o0(viewModel, 8))
        closeImage.setOnClickListener(MultiActionClickListener("OnboardingFragment", this, 0))
        closeImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // 16 dp converted with the system display density; at density 2.0 this gives a bottom
            // margin of 32 px.
            val margin = (16 * Resources.getSystem().displayMetrics.density).toInt()
            setMargins(0, 0, 0, margin)
        }

        App.appState.run {
            paymentGatewayState.isActive = false
            progressState.run { started = true } // the onboarding is under way: the current step shows its buttons (OnboardingStepAdapter)
        }

        // Clears the stored photo directories so images from an earlier KYC attempt are not
        // reused.
        ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.TAKEN_OTHERS)
        ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.RESIZED_OTHERS)
        ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.RESIZED_KYC)

        e1.c()

        viewModel.hideLoading()

        // KYC and passport flags are reset on every setup; step 24 takes the passport branch only
        // if something enables it again after this.
        App.appState.kycState.run {
            isVisible = false
            isEnabled = false
            keyPrefix = "onboarding."
        }

        App.appState.passportState.run {
            isEnabled = false
        }

        binding.run {
            heroImage.setImageResource(R.drawable.ic_arrow_left_white)
            heroImage.setOnClickListener { viewModel.navigateBack() }

            // When e1.o() is true the QR icon is hidden and QR login counts as available.
            // Otherwise the icon loads QR login data, and availability is the inverse of
            // completion.
            if (e1.o()) {
                iconImage.visibility = View.GONE
                App.appState.progressState.isQrAvailable = true
            } else {
                iconImage.setOnClickListener { viewModel.getDataForQrLogin() }
                App.appState.progressState.run {
                    isQrAvailable = isCompleted.not()
                }
            }
        }

        // Steps are rebuilt from orderDxl before the list is drawn, so the adapter gets current
        // items.
        with(App.appState.orderState) {
            orderDxl?.let { dxl ->
                stepsState.setSteps(dxl.requiredSteps, dxl.nextStep)
            }
        }

        binding.updateStepsList()

        //Navigate to pending step
        when (App.appState.progressState.pendingStepId) {
            // A pending step is resumed once and then cleared below. Step 24 asks for the camera
            // and step 25 asks for location with code 101, which onRequestPermissionsResult
            // answers.
            22 -> {
                viewModel.getPlans()
            }

            23 -> {
                viewModel.getTelNumbers()
            }

            24 -> {
                requestPermissionWithCallback(Manifest.permission.CAMERA, OnboardingFragmentStartAction(this))
            }

            25 -> {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101)
            }
        }
        App.appState.progressState.pendingStepId = null

        // When e1.D() is true the screen goes to payment with QR marked available.
        if (e1.D()) {
            App.appState.progressState.isQrAvailable = true
            viewModel.navigateTo(ActionOnlyNavDirections(R.id.payment))
        }

        if (e1.C()) {
            App.appState.run {
                // A pending-payment flag is consumed here: if it is set, it is cleared and the
                // screen stays; otherwise it opens payment.
                if (paymentState.isPendingPayment) {
                    paymentState.isPendingPayment = false
                } else {
                    progressState.isQrAvailable = true
                    viewModel.navigateTo(ActionOnlyNavDirections(R.id.payment))
                }
            }
        }

        // A pending auto-pay with e1.k() true switches to porting and loads numbers, so onReady
        // opens the port-number screen. In every other case the pending flag is dropped.
        if (App.appState.orderState.isAutoPayPending && e1.k()) {
            App.appState.orderState.numberState.isPortNumber = true
            viewModel.getTelNumbers()
        } else {
            App.appState.orderState.isAutoPayPending = false
        }
    }

    override fun onResume() {
        // Redraws texts and the step list from App.appState each time the screen resumes.
        super.onResume()
        updateTexts()
        binding.updateStepsList()
    }
}
