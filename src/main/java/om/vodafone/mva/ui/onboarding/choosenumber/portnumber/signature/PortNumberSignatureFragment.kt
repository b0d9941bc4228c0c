/*
 * Hosts the signature pad for the port-number flow and shows one of two rows of labels and buttons
 * depending on the language. Shortly after the view is created, it adds a SignatureView into the
 * container for that language. On save, it rotates the captured image, stores it in the shared
 * code-list order state and navigates back. onActivityCreated wires the row and calls
 * clearSignature before the delayed initializer creates signatureView. Until that view exists,
 * clearing only disables buttons and saving does nothing. The signatureDrawn flag, which
 * SignatureView posts after each stroke, is observed here for the life of the view.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.b0
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.PlanSelectionBinding
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.envswitch.log.ViewClickDispatcher
import om.vodafone.mva.ui.login.LoginClickListener
import om.vodafone.mva.ui.onboarding.OnboardingClickListener
import om.vodafone.mva.ui.onboarding.OnboardingClickListener2
import java.util.Timer
import kotlin.concurrent.timerTask
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberClickListener

class PortNumberSignatureFragment :
	BaseFragment<PlanSelectionBinding, PortNumberSignatureViewModel>(
		PortNumberSignatureViewModel::class,
		R.layout.fragment_port_number_signature,
		R.color.color_gray_f4f4f4
	) {

    companion object {
        const val DEFAULT_ARG = 0
    }

	/**
	 * Stays null until SignatureViewInitializer runs on the main thread.
	 */
	private var signatureView: SignatureView? = null

	override fun onResume() {
		super.onResume()

		// Forces left-to-right on the whole window, even for Arabic. The Arabic screen uses its
		// own rowTwoLayout views rather than a mirrored layout.
		activity?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR

		// Texts go only to the controls of the row used for the language, the same buttons that
		// onActivityCreated wires.
		if (App.appSettings.supportState.language != Language.AR) {
			binding.labelPrimary.text = App.localization().translate("onboarding.transfer_number.signature.screen_title")
			binding.firstButton.text = App.localization().translate("onboarding.transfer_number.signature.clean_button")
			binding.thirdButton.text = App.localization().translate("onboarding.transfer_number.signature.confirm_button")
		} else {
			binding.labelSecondary.text = App.localization().translate("onboarding.transfer_number.signature.screen_title")
			binding.secondButton.text = App.localization().translate("onboarding.transfer_number.signature.clean_button")
			binding.fourthButton.text = App.localization().translate("onboarding.transfer_number.signature.confirm_button")
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Adds the signature view on the main thread after a short delay
		val timer = Timer()
		// SignatureViewInitializer reads the container's current width and height. This one-shot
		// task runs 100 ms later on the Timer's own thread and hands the work to the main thread.
		timer.schedule(timerTask {
			UtilsUI.runOnMainThread(
				SignatureViewInitializer(
					fragment = this@PortNumberSignatureFragment
				)
			)
			// Cancelling after the single run ends the Timer's thread.
			timer.cancel()
		}, 100)
	}

	/**
	 * Disables the clear and confirm buttons of the active row. It then paints the pad's committed
	 * bitmap white and redraws, which erases all finished strokes.
	 */
	fun clearSignature() {
		val m = binding

		when (App.appSettings.supportState.language) {
			Language.AR -> {
				m.secondButton.isEnabled = false
				m.fourthButton.isEnabled = false
			}
			else -> {
				m.firstButton.isEnabled = false
				m.thirdButton.isEnabled = false
			}
		}

		signatureView?.apply {
			canvas?.drawColor(Color.WHITE)
			invalidate()
		}
	}

	fun saveSignature() {
		signatureView?.apply {
			getBitmap()?.let { signature ->
				val matrix = Matrix().apply {
					// Rotating a quarter turn swaps the sides. For example, a 1000×400 capture is
					// stored as 400×1000, turned one way for Arabic and the other way otherwise.
					setRotate(if (App.appSettings.supportState.language == Language.AR) 90f else -90f)
				}

				App.appSettings.orderState.codeListOrderState.also {
					it.signatureBitmap = Bitmap.createBitmap(signature, 0, 0, signature.width, signature.height, matrix, true)
					// The file name is fixed, so each save replaces the name set before.
					it.setSignatureFileName("signature.jpg")

					// Navigation happens only after both the bitmap and its file name are stored.
					viewModel.navigateBack()
				}
			}
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		binding.also { m ->
			when (App.appSettings.supportState.language) {
				Language.AR -> {
					m.rowOneLayout.visibility = View.GONE
					m.rowTwoLayout.visibility = View.VISIBLE
					m.badgeImage.setOnClickListener(PortNumberClickListener(this, 2))
					m.secondButton.setOnClickListener(ViewClickDispatcher(this, 5))
					m.fourthButton.setOnClickListener(PortNumberSignatureClickListener(this, 0))
				}
				else -> {
					m.rowOneLayout.visibility = View.VISIBLE
					m.rowTwoLayout.visibility = View.GONE
					m.logoImage.setOnClickListener(OnboardingClickListener2(this, 3))
					m.firstButton.setOnClickListener(OnboardingClickListener(this, 4))
					m.thirdButton.setOnClickListener(LoginClickListener(this, 4))
				}
			}

			// The observer is tied to viewLifecycleOwner, so it is removed when the view is
			// destroyed.
			App.appSettings.orderState.codeListOrderState.signatureDrawn.observe(viewLifecycleOwner, b0(m, 8))
			// Starts every visit with the clear and confirm buttons disabled.
			clearSignature()
		}
	}

	/**
	 * Builds the pad with the application context. It adds the pad to rowFourLayout for Arabic and
	 * rowThreeLayout otherwise, sized to that container's current width and height.
	 */
	private class SignatureViewInitializer(private val fragment: PortNumberSignatureFragment) : () -> Unit {
		override fun invoke() {
			with(fragment.binding) {
				fragment.signatureView = SignatureView(App.instance(), null)
				when (App.appSettings.supportState.language) {
					Language.AR -> {
						rowFourLayout.addView(fragment.signatureView, rowFourLayout.width, rowFourLayout.height)
					}
					else -> {
						rowThreeLayout.addView(fragment.signatureView, rowThreeLayout.width, rowThreeLayout.height)
					}
				}
			}
		}
	}
}
