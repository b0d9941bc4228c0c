/*
 * Shows the camera preview for the port-number document picture and starts the camera once the
 * activity is created. When a file is captured, it saves the file to the shared photo state,
 * clears any pending retake request and moves to the confirm screen. Navigation is not done in the
 * capture callback itself: it is handed to UtilsUI.runOnMainThread as a NavigateToConfirmAction.
 * The first and second images get their click listeners in the same step that starts the camera.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.take

import android.os.Bundle
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.CameraPreviewBinding
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.CameraController
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.login.LoginClickListener
import om.vodafone.mva.ui.onboarding.OnboardingClickListener

class PortNumberPictureTakeFragment :
	BaseFragment<CameraPreviewBinding, PortNumberPictureTakeViewModel>(
		PortNumberPictureTakeViewModel::class,
		R.layout.fragment_port_number_picture_take,
		R.color.color_gray_333333
	) {

    companion object {
        const val DEFAULT_ARG = 0
    }

	override fun onResume() {
		super.onResume()

		// The image is mirrored horizontally for Arabic and reset otherwise. Doing this in
		// onResume applies the current language each time the screen comes back.
		binding.firstImage.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		binding.firstImage.setOnClickListener(OnboardingClickListener(this, 3))
		binding.secondImage.setOnClickListener(LoginClickListener(this, 3))

		// Back camera (1); mirrored: the document photo gets its document's fixed file name.
		CameraController(
			this,
			binding.cameraPreview,
			binding.thirdImage,
			1,
			true,
			false,
			PictureTakeCallback(),
			0
		).startCamera()
	}

	/**
	 * The camera controller calls this with the captured file's string, which is passed unchanged
	 * to savePhoto.
	 */
	private inner class PictureTakeCallback : (String) -> Unit {
		override fun invoke(file: String) {
			App.appSettings.photoState.savePhoto(file)
			// A new picture: a retake asked for earlier is done, so this one can be confirmed.
			App.appSettings.photoState.retakeRequested = false

			UtilsUI.runOnMainThread(
				NavigateToConfirmAction(
					fragment = this@PortNumberPictureTakeFragment
				)
			)
		}
	}
}
