/*
 * Shows the ID card details held in the stored profile and starts the ID update flow from that
 * screen. It marks the shared KYC state as an update, then moves through a chain of use-case
 * requests. KYC configuration leads to face SDK setup and the scan screen. Passport configuration
 * leads to countries, then nationalities, then the ID/passport scan destination. The next step is
 * picked in onReady from the use-case class name recorded in App.appSettings, and onViewModelReady
 * re-issues that same request.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.idcard

import android.Manifest
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.o0
import androidx.camera.core.q2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import com.facebook.internal.g0
import com.bribetra.dot.face.DotFace
import com.bribetra.dot.face.DotFaceConfiguration
import com.bribetra.dot.face.modules.DotFaceModule
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.DetailScreenBinding
import om.vodafone.mva.domain.usecase.GetCountriesUseCase
import om.vodafone.mva.domain.usecase.GetKycConfigurationUseCase
import om.vodafone.mva.domain.usecase.GetNationalitiesUseCase
import om.vodafone.mva.domain.usecase.GetPassportConfigurationUseCase
import om.vodafone.mva.ui.autopaymentsfags.FragmentClickListener
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.OnClickDispatcher
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils

class MyProfileIdCardFragment :
    BaseFragment<DetailScreenBinding, MyProfileIdCardViewModel>(
        MyProfileIdCardViewModel::class,
        R.layout.fragment_my_profile_id_card,
        R.color.color_white,
    ) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observation is bound to viewLifecycleOwner, so it ends when the view is destroyed rather
        // than when the fragment is.
        App.appSettings.helpState.events.observe(viewLifecycleOwner, o0(viewModel, 8))
        binding.logoImage.setOnClickListener(MultiActionClickListener("MyProfileIdCardFragment", this, 0))

        (binding.logoImage.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Converts 16 dp to pixels with the system display density; at density 2.0 this gives
            // a 32 px bottom margin.
            val paddingPx = (16 * Resources.getSystem().displayMetrics.density).toInt()
            setMargins(
                0,
                0,
                0,
                paddingPx,
            )
            // The params are assigned back so the view relayouts with the new margin; editing the
            // object alone does not request a layout.
            binding.logoImage.layoutParams = this
        }

        viewModel.hideLoading()

        // Marks the KYC flow as an unfinished update, so later KYC screens can tell it apart from
        // first-time onboarding through the shared state.
        App.appSettings.kycState.apply {
            isFlowCompleted = false
            isUpdateFlow = true
            updateFlowTag = "update_id."
        }

        with(binding) {
            layTopContent.btnBackImg.setOnClickListener(DispatchingClickListener(this@MyProfileIdCardFragment, 13))

            layTopContent.btnBack.setOnClickListener(OnClickDispatcher(this@MyProfileIdCardFragment, 14))

            submitButton.setOnClickListener(FragmentClickListener(this@MyProfileIdCardFragment, 15))
        }

        // The flag is cleared before requesting, so the camera permission prompt runs once per set
        // flag and not on every view recreation; the callback then loads the KYC configuration.
        if (App.appSettings.kycState.isPermissionRequested) {
            App.appSettings.kycState.isPermissionRequested = false
            requestPermissionWithCallback(Manifest.permission.CAMERA) {
                viewModel.getKycConfiguration()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        with(binding) {
            // Mirrors the logo and back arrow horizontally for Arabic so they point the right way
            // in right-to-left layout.
            logoImage.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f
            layTopContent.btnBackImg.scaleX =
                if (App.appSettings.supportState.language == Language.AR) -1f else 1f

            ViewUtils.setLocalizedText(textSeven, "my_profile.id_card_details.name")
            ViewUtils.setLocalizedText(textOne, "my_profile.id_card_details.civil_number")
            ViewUtils.setLocalizedText(textFive, "my_profile.id_card_details.expiry_date")
            ViewUtils.setLocalizedText(textThree, "my_profile.id_card_details.birth_date")
            ViewUtils.setLocalizedText(submitButton, "my_profile.id_card_details.button_update")

            // With no stored profile the title and value fields are left as they were.
            val profile = App.appSettings.profileState.profile
            profile?.let {
                ViewUtils.setLocalizedText(
                    layTopContent.lblTitle,
                    "my_profile.id_card_details.screen_title." + it.idCard?.type.orEmpty(),
                )

                // Missing names become empty before joining, so a profile with only a first name
                // shows that name followed by a single space.
                textEight.text =
                    "${it.firstName.orEmpty().trim()} ${it.lastName.orEmpty().trim()}"
                textTwo.text = "${it.idCard?.idNumber.orEmpty()}"

                textSix.text = g0.a(it.idCard?.expiryDate)
                textFour.text = g0.a(it.birthDate)
            }
        }
    }

    /**
     * This and onFragmentShown set opposite states: here the main content is shown on a white
     * status bar, there it is hidden behind the separator on gray.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        with(binding) {
            separatorView.visibility = View.GONE
            layMain.visibility = View.VISIBLE
        }
    }

    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        with(binding) {
            separatorView.visibility = View.VISIBLE
            layMain.visibility = View.GONE
        }
    }

    override fun onViewModelReady() {
        // Re-runs the request of the use case whose class name was last recorded
        val useCaseClassName = App.appSettings.useCaseState.useCaseClassName
        // Only these four class names trigger a request; any other recorded name, or none, does
        // nothing.
        when {
            useCaseClassName == GetKycConfigurationUseCase::class.java.name -> {
                viewModel.getKycConfiguration()
            }
            useCaseClassName == GetPassportConfigurationUseCase::class.java.name -> {
                viewModel.getPassportConfiguration()
            }
            useCaseClassName == GetCountriesUseCase::class.java.name -> {
                viewModel.getCountries()
            }
            useCaseClassName == GetNationalitiesUseCase::class.java.name -> {
                viewModel.getNationalities()
            }
        }
    }

    override fun onReady() {
        // Continues the flow after the use case whose class name was last recorded
        val useCaseClassName = App.appSettings.useCaseState.useCaseClassName
        // Each branch starts the next step, so the passport chain runs passport configuration,
        // then countries, then nationalities, then navigation. The KYC configuration instead ends
        // in face SDK setup.
        when {
            useCaseClassName == GetKycConfigurationUseCase::class.java.name -> {
                initDotFace()
            }
            useCaseClassName == GetPassportConfigurationUseCase::class.java.name -> {
                viewModel.getCountries()
            }
            useCaseClassName == GetCountriesUseCase::class.java.name -> {
                viewModel.getNationalities()
            }
            useCaseClassName == GetNationalitiesUseCase::class.java.name -> {
                viewModel.navigate(
                    BaseNavigationAction.To(ActionOnlyNavDirections(R.id.kycScanIdPassport)),
                )
            }
        }
    }

    /**
     * Initializes the face SDK once, using a raw license resource and the eye-gaze liveness and
     * fast face detection modules. Once it is ready, navigation to the scan screen is posted to
     * the main thread.
     */
    fun initDotFace() {
        val onInitialized: () -> Unit = {
            UtilsUI.runOnMainThread(KycScanNavigation(viewModel))
        }
        if (!DotFace.getInstance().isInitialized) {
            val callback = q2(onInitialized, viewModel)
            DotFace.getInstance().initializeAsync(
                DotFaceConfiguration.Builder(
                    App.getInstance(),
                    com.bribetra.android.commons.io.ResourceReader(App.getInstance().resources)
                        .readRawResource(
                            R.raw.bribetra,
                        ),
                    listOf<DotFaceModule>(
                        com.bribetra.dot.face.eyegazeliveness.EyeGazeLivenessModule(),
                        com.bribetra.dot.face.detection.fast.FastFaceDetectionModule(),
                    ),
                )
                    .build(),
                callback,
            )
        } else {
            // An SDK that is already initialized skips setup and navigates at once on the main
            // thread.
            onInitialized()
        }
    }

    override fun openAppSettings(requestCode: Int) {
        super.openAppSettings(requestCode)
        // Request code 28 retries SDK setup. Codes 391 and 392 ask for camera permission again
        // before reloading the KYC or passport configuration. Other codes get only the base
        // behavior.
        when (requestCode) {
            28 -> {
                initDotFace()
            }

            391 -> {
                requestPermissionWithCallback(Manifest.permission.CAMERA) {
                    viewModel.getKycConfiguration()
                }
            }

            392 -> {
                requestPermissionWithCallback(Manifest.permission.CAMERA) {
                    viewModel.getPassportConfiguration()
                }
            }
        }
    }
}
