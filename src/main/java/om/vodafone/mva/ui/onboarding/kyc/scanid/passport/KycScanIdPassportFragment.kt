/*
 * Captures a passport photo with the camera and stores its path according to the order stage. On
 * creation, stage 2 or 6 with flagsState.done set leaves the screen at once. Otherwise the
 * TAKEN_OTHERS image directory is cleared (except in stage 3), the left image gets the onboarding
 * action listener, and a CameraController with flash on is started on the preview. The path passed
 * to the capture callback goes to orderState.codeList.code in stage 3, or to
 * passportState.imagePath before moving to the passport personal details. Each resume reloads the
 * caption text.
 */
package om.vodafone.mva.ui.onboarding.kyc.scanid.passport

import android.os.Bundle
import androidx.camera.core.ImageCapture
import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.CameraPreviewBinding3
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.CameraController
import om.vodafone.mva.ui.common.utils.ImageUtils
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.onboarding.OnboardingActionClickListener

class KycScanIdPassportFragment : BaseFragment<CameraPreviewBinding3, KycScanIdPassportViewModel>(
    KycScanIdPassportViewModel::class,
    R.layout.fragment_kyc_scan_id_passport,
    R.color.color_white
) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val orderState = App.appState.orderState
        // PaymentViewModel sets flagsState.done when a cancel or a failed availability check
        // leaves the payment, so coming back here in stage 2 or 6 then skips the camera.
        if ((orderState.stage == 2 || orderState.stage == 6) && App.appState.flagsState.done) {
            viewModel.navigateBack()
        } else {
            if (orderState.stage != 3) {
                ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.TAKEN_OTHERS)
            }
            viewModel.hideLoading()
            val binding = binding
            binding.leftImage.setOnClickListener(OnboardingActionClickListener(this, 4))
            val imageCapture = CameraController(
                this,
                binding.previewView,
                binding.rightImage,
                ImageCapture.FLASH_MODE_ON,
                false,
                false,
                { imagePath: String ->
                    if (App.appState.orderState.stage == 3) {
                        App.appState.orderState.codeList.code = imagePath
                        App.appState.orderState.codeList.apply {
                            selectedCode = null
                            selectedName = null
                        }
                        UtilsUI.runOnMainThread { viewModel.navigateBack() }
                    } else {
                        App.appState.passportState.imagePath = imagePath
                        UtilsUI.runOnMainThread {
                            viewModel.navigateTo(ActionOnlyNavDirections(R.id.kycPersonalDetailsPassport))
                        }
                    }
                },
                0
            )
            imageCapture.startCamera()
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The key is built from kycState.prefix: a prefix "x_" reads
        // "x_scan_passport.description".
        binding.captionText.text =
            App.localization.localize("${App.appState.kycState.prefix}scan_passport.description")
    }
}
