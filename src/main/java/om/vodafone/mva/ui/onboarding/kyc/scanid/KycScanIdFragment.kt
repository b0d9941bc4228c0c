/*
 * Runs the two-sided ID scan screen. It places a document auto-capture fragment from the capture
 * kit into the activity, and the captured images come back through shared app state instead of
 * callbacks. Captured bitmaps arrive on kycState.photoData, where two observers use the view
 * model's scanStep to store them as the front and back image. Once both images are held, the view
 * model saves them. kycState.resetLiveData restarts detection through StartAutoCaptureAction. The
 * capture fragment is not in this fragment's child manager, so the view and destroy callbacks
 * remove it themselves.
 */
package om.vodafone.mva.ui.onboarding.kyc.scanid

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.DispatchingCallback
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureConfiguration
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.FrameCardBinding
import om.vodafone.mva.domain.usecase.SaveScanIdUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.utils.UtilsUI
import timber.log.Timber

/**
 * The layout and background color passed here go to BaseFragment, which supplies binding and
 * viewModel.
 */
class KycScanIdFragment : BaseFragment<FrameCardBinding, KycScanIdViewModel>(
    KycScanIdViewModel::class,
    R.layout.fragment_kyc_scan_id,
    R.color.color_white) {

    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_STEP = 0
    }

    /**
     * Added to the activity's fragment manager rather than the child one, so it has to be removed
     * explicitly: with the view that holds it (onActivityCreated adds it again), and at onDestroy.
     */
    val autoCaptureFragment = ScanIdBitmapCapture()

    /**
     * Sets the scanning look: white status bar, divider hidden and main layout shown.
     * onFragmentShown applies the opposite state.
     */
    override fun onBindingReady() {
        UtilsUI.setStatusBarColor(this, R.color.color_white)
        with(binding) {
            frameDivider.visibility = View.GONE
            layMain.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume so the title and instruction match the current scanStep, for example
        // the back-side text when scanStep is already 2.
        updateTitleAndInstruction()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val orderState = App.appState.orderState.state
        val livenessEnabled = App.appState.flagsState.enabled
        // The screen is set up in every case except when the order state is 2 or 6 and the flag is
        // enabled. That combination navigates straight back and registers no observers.
        if ((orderState != 2 && orderState != 6) || !livenessEnabled) {
            viewModel.hideLoading()
            // scanIdVisited is marked for every order state except 3. With state 3, saveScanId may
            // hand the images to the order's codeList instead of the use case.
            if (App.appState.orderState.state != 3) {
                App.appState.kycState.scanIdVisited = true
            }

            // The header turns transparent with a white title and close icon. The back arrow is
            // hidden, which leaves the close button, which navigates back, as the header's way
            // out.
            with(binding.framePanel) {
                layHeader.setBackgroundColor(ContextCompat.getColor(App.instance, R.color.color_transparent))
                btnBackImg.visibility = View.INVISIBLE
                lblTitle.setTextColor(ContextCompat.getColor(App.instance, R.color.color_white))
                btnClose.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(btnClose.context, R.color.color_white))
                btnClose.setOnClickListener {
                    viewModel.navigateBack()
                }
            }

            // scanStep moves to 2 before the animation, so the later instruction refresh shows the
            // back-side text.
            // The kit's capture fragment posts each captured side to photoData: the front first, then
            // the back. A capture left from an earlier visit is dropped first.
            App.appState.kycState.photoData.value = null
            // Front-side observer: takes the first non-null bitmap while scanStep is 1, stores it
            // as frontImage and plays the switch animation.
            App.appState.kycState.photoData.observe(viewLifecycleOwner, {
                if (it == null || viewModel.scanStep != 1) return@observe
                viewModel.frontImage = it
                viewModel.scanStep = 2
                ScanIconAnimationAction(binding, this).invoke()
            })

            // Back-side observer. The emission that filled frontImage also reaches this observer,
            // possibly after scanStep has just become 2. The identity check keeps the front bitmap
            // from being taken as the back, so only a later, different bitmap becomes backImage
            // and starts the save.
            App.appState.kycState.photoData.observe(viewLifecycleOwner, {
                if (it == null || viewModel.scanStep != 2 || it === viewModel.frontImage) return@observe
                viewModel.backImage = it
                SaveScanIdAction(this).invoke()
            })

            // The capture kit's errors (3: no camera permission) bring up the retry alert.
            App.appState.kycState.errorData.observe(viewLifecycleOwner, DispatchingCallback(this, 12))

            // Each emission restarts detection and resets the instruction and icons for the
            // current scanStep.
            App.appState.kycState.resetLiveData.observe(viewLifecycleOwner, {
                StartAutoCaptureAction(this, binding).invoke()
            })

            // Bribetra
            try {
                // setBribetraFragment catches and logs its own transaction errors, so this catch
                // covers failures while building the configuration.
                setBribetraFragment()
            } catch (e: Exception) {
                Timber.e("Error setting DocumentAutoCaptureFragment")
            }
        } else {
            viewModel.navigateBack()
        }
    }

    override fun onFragmentShown() {
        UtilsUI.setStatusBarColor(this, R.color.color_gray_f4f4f4)
        with(binding) {
            frameDivider.visibility = View.VISIBLE
            layMain.visibility = View.GONE
        }
    }

    override fun openAppSettings(requestCode: Int) {
        super.openAppSettings(requestCode)

        // After the base handling, request code 1002 also leaves the screen: guests get
        // retryRequested set, and everyone else gets progressValue 24. Other codes get only the
        // base behavior.
        if(requestCode == 1002) {
            if(App.appState.kycState.isGuest) {
                App.appState.kycState.retryRequested = true
            }
            else {
                App.appState.progressState.progressValue = 24
            }
            viewModel.navigateBack()
        }
    }

    override fun clearErrorAlert() {
        // Dismissing the error alert also navigates back instead of staying on the scanner.
        super.clearErrorAlert()
        viewModel.navigateBack()
    }

    /**
     * Chooses the instruction from scanStep: 1 gives the front text and 2 the back text. Any other
     * value throws NoWhenBranchMatchedException, so scanStep must be 1 or 2 whenever this runs.
     * Each key is built by prepending kycState.prefix.
     */
    fun updateTitleAndInstruction() {
        with(binding) {
            framePanel.lblToolbarTitle.text =
                App.localization.localize(App.appState.kycState.prefix + "kyc.scan_id.title")
            frameText.apply {
                text = when (viewModel.scanStep) {
                    1 -> {
                        App.localization.localize(App.appState.kycState.prefix + "kyc.scan_id.description_front")
                    }
                    2 -> {
                        App.localization.localize(App.appState.kycState.prefix + "kyc.scan_id.description_back")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    override fun onReady() {
        // When the current use case is SaveScanIdUseCase, scanning is reset to the front side and
        // the flow moves to the kycScanFace destination.
        if (App.appState.useCaseState.currentUseCase == SaveScanIdUseCase::class.java.name) {
            viewModel.scanStep = 1
            viewModel.navigationEvents.value =
                BaseNavigationAction.To(ActionOnlyNavDirections(R.id.kycScanFace))
        }
    }

    override fun onViewModelReady() {
        // Calls saveScanId again while SaveScanIdUseCase is current. It does nothing unless both
        // images are still held.
        if (App.appState.useCaseState.currentUseCase == SaveScanIdUseCase::class.java.name) {
            viewModel.saveScanId()
        }
    }

    /**
     * Stores a serialized DocumentAutoCaptureConfiguration, built from the kit's default facing,
     * scale type and flags plus fixed numeric settings, as the capture fragment's arguments. It
     * then places autoCaptureFragment into R.id.frgBribetra.
     */
    fun setBribetraFragment() {
        val args = Bundle().apply {
            putSerializable(
                "configuration",
                DocumentAutoCaptureConfiguration(
                    com.bribetra.android.commons.camera.CameraConfiguration(DocumentAutoCaptureConfiguration.DEFAULT_FACING, DocumentAutoCaptureConfiguration.DEFAULT_SCALE_TYPE, null),
                    DocumentAutoCaptureConfiguration.DEFAULT_FLAGS, 0.9, 0.43, 0.65, 0.25, 0.9, 0.008, false
                )
            )
        }

        autoCaptureFragment.arguments = args

        try {
            // replace removes whatever fragment already sits in frgBribetra, so calling this again
            // after the view is recreated does not stack capture fragments.
            val fixedTransaction = requireActivity().supportFragmentManager.beginTransaction()
            fixedTransaction
                .replace(
                    R.id.frgBribetra,
                    autoCaptureFragment
                )
                    .commit()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onDestroy() {
        // Remove autoCaptureFragment from activity's supportFragmentManager
        try {
            // commit throws IllegalStateException once the activity has saved its state, and
            // requireActivity throws when the fragment is detached. Here such failures are only
            // logged.
            requireActivity().supportFragmentManager.beginTransaction().remove(autoCaptureFragment).commit()
        } catch (e: Exception) {
            Timber.e(e)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, where a plain commit would throw.
        requireActivity().supportFragmentManager.beginTransaction().remove(autoCaptureFragment).commitAllowingStateLoss()
        super.onDestroyView()
    }
}
