/*
 * Runs the face liveness screen of the KYC onboarding flow. Once the activity exists, it checks
 * order and flag state, wires the buttons, observes the shared kyc state, then plays a timed
 * progress animation that ends by showing the retry button. Lifecycle callbacks switch between the
 * overlay and the error layout and set the status bar colour, and onResume reloads the localized
 * texts. State is shared through App.appState, and the view model saves the face scan only when
 * the stored use case state names SaveScanFaceUseCase. getCornerSegments turns the configured
 * liveness sequence into timed corner segments.
 */
package om.vodafone.mva.ui.onboarding.kyc.scanface

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.ActionOnlyNavDirections
import androidx.camera.camera2.internal.b0
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessState
import com.bribetra.dot.face.liveness.eyegaze.Segment
import java.util.Timer
import java.util.TimerTask
import om.vodafone.mva.App
import om.vodafone.mva.BuildConfig
import om.vodafone.mva.R
import app.vodafone.mva.databinding.LoadingScreenBinding
import om.vodafone.mva.domain.usecase.SaveScanFaceUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberClickListener
import timber.log.Timber

class KycScanFaceFragment : BaseFragment<LoadingScreenBinding, KycScanFaceViewModel>(
    KycScanFaceViewModel::class,
    R.layout.fragment_kyc_scan_face,
    R.color.color_white
) {
    /**
     * The screen starts with the overlay hidden and the error layout shown on a white status bar.
     * onFragmentShown reverses both and turns the status bar grey.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        binding.overlay.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
    }

    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.overlay.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
    }

    // Overlay fragment that is removed with this fragment's view and when this fragment is destroyed
    val overlayFragment: Fragment = FaceLivenessFragment()

    /**
     * Shows the progress bar and message, hides retry, and fills the bar from 0 to 100 over 7000
     * ms. A Timer fires after the same 7000 ms to hide them and bring retry back, so the bar and
     * the timer end together.
     */
    fun startProgressAnimation() {
        with(binding) {
            progressBar.visibility = View.VISIBLE
            messageText4.visibility = View.VISIBLE
            retryButton.visibility = View.GONE
            loadingAnimation.playAnimation()
            ObjectAnimator.ofInt(progressBar, "progress", 0, 100)
                .apply {
                    // In debug builds both this duration and the timer delay are 0, so retry shows
                    // at once.
                    duration = if (BuildConfig.BUILD_TYPE == "debug") 0 else 7000
                    interpolator = LinearInterpolator()
                    start()
                }

            val timer = Timer()
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    // The task runs once, so the Timer's thread is ended here.
                    timer.cancel()
                    // TimerTask runs on the Timer's own thread, so the view changes are posted to
                    // the main thread.
                    UtilsUI.runOnMainThread {
                        progressBar.visibility = View.INVISIBLE
                        messageText4.visibility = View.GONE
                        retryButton.visibility = View.VISIBLE
                    }
                }

            }
            // schedule the timer to reset the interface
            timer.schedule(timerTask, if (BuildConfig.BUILD_TYPE == "debug") 0L else 7000L)

        }
    }

    /**
     * Acts only for request id 1002. It marks a pending navigation if the kyc flow is complete,
     * otherwise sets progress to 24, and in both cases calls navigateBack twice.
     */
    override fun openAppSettings(requestId: Int) {
        super.openAppSettings(requestId)
        if (requestId == 1002) {
            viewModel.apply {
                if (App.appState.kycState.isFlowComplete) {
                    App.appState.kycState.pendingNavigation = true
                } else {
                    App.appState.progressState.setProgress(24)
                }
                navigateBack()
                navigateBack()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the order stage is 2 or 6 and the flags state is active, it goes back at once and
        // skips all the setup below, including the animation.
        if (App.appState.orderState.stage == 2 || App.appState.orderState.stage == 6) {
            if (App.appState.flagsState.isActive) {
                viewModel.navigateBack()
                return
            }
        }

        viewModel.hideLoading()
        App.appState.kycState.setLivinessStarted(true)
        with(binding) {
            helpIcon.setOnClickListener { viewModel.openHelpLink() }
            retryButton.setOnClickListener(PortNumberClickListener(this@KycScanFaceFragment, 5))
            closeIcon.setOnClickListener { viewModel.navigateBack() }

            App.appState.kycState.loadingState.observe(viewLifecycleOwner, {
            })
            App.appState.kycState.errorState.observe(viewLifecycleOwner, {
            })
            // Any navigation event leads back, whatever value it carries.
            App.appState.kycState.navigationEvent.observe(viewLifecycleOwner, {
                viewModel.navigateBack()
            })
            // The liveness state shows its instruction (b0's liveness branch).
            App.appState.kycState.faceState.observe(viewLifecycleOwner, b0(binding, 9))
            App.appState.kycState.cameraState.observe(viewLifecycleOwner, {
            })

            // The bottom text is hidden before the timed animation starts.
            messageText3.visibility = View.GONE
            startProgressAnimation()

        }

    }

    override fun onViewModelReady() {

        // Compares the stored state with the class name of SaveScanFaceUseCase. onReady uses the
        // same check to move on to kycPersonalDetails.
        if (App.appState.useCaseState.getBoxeverState() == SaveScanFaceUseCase::class.java.name) {
            viewModel.saveScanFace()
        }
    }

    override fun onReady() {
        if (App.appState.useCaseState.getBoxeverState() == SaveScanFaceUseCase::class.java.name) {
            viewModel.navigateTo(ActionOnlyNavDirections(R.id.kycPersonalDetails))
        }
    }

    /**
     * The removal sits in a try block so that a failing commit, such as one made after the
     * activity state is saved, is logged instead of thrown.
     */
    override fun onDestroy() {
        try {
            requireActivity().supportFragmentManager.commit {
                remove(overlayFragment)
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // allowStateLoss lets this removal commit even after the activity state is saved. The view
        // cache is cleared only after super returns.
        requireActivity().supportFragmentManager.commit(allowStateLoss = true) { remove(overlayFragment) }
        super.onDestroyView()
        viewCache.clear()
    }



    override fun onResume() {
        super.onResume()
        // Mirrors the close icon horizontally when the language is Arabic, and restores it
        // otherwise.
        binding.closeIcon.scaleX =
            if (App.appState.supportState.getLanguage() == Language.AR) -1f else 1f
        with(binding) {
            // Texts are reloaded on each resume. Three keys start with the kyc idPrefix, while the
            // bottom text key is fixed; messageText4 and retryButton share one key.
            messageText1.text =
                App.localization.getString("${App.appState.kycState.idPrefix}kyc.liveness_check.description")
            messageText3.text =
                App.localization.getString("onboarding.kyc.liveness_check.bottom_text")
            messageText4.text =
                App.localization.getString("${App.appState.kycState.idPrefix}kyc.liveness_check.button_activate_camera")
            retryButton.text =
                App.localization.getString("${App.appState.kycState.idPrefix}kyc.liveness_check.button_activate_camera")

        }


    }
    companion object {
        const val INITIAL_STATE = 0
    }

    /** The instruction of each liveness state, as b0's liveness branch picks it. */
    object LivenessStateMapping {
        /**
         * Indexed by enum ordinal and sized to all EyeGazeLivenessState values. States not set
         * here keep the IntArray default of 0.
         */
        @JvmField
        val livenessSwitchMap = IntArray(EyeGazeLivenessState.values().size).also {
            it[EyeGazeLivenessState.NO_FACE.ordinal] = 2
            it[EyeGazeLivenessState.LOST_FACE.ordinal] = 3
            it[EyeGazeLivenessState.LOW_QUALITY_FACE.ordinal] = 4
            it[EyeGazeLivenessState.FACE_TOO_CLOSE.ordinal] = 5
            it[EyeGazeLivenessState.FACE_TOO_FAR.ordinal] = 6
        }
    }

    /**
     * Maps each name in the configured liveness sequence to a 1000 ms corner segment, keeping
     * order and duplicates. Unknown names are dropped, and a missing configuration or sequence
     * gives an empty list. For example, [TOP_LEFT, X, TOP_LEFT] gives two TOP_LEFT segments.
     */
    fun getCornerSegments(): List<Segment> {
        val corners = mutableListOf<Segment>()
        val getEachDirectionTime = 1000
        App.appState.kycState.configuration?.livenessSequence?.forEach {
            val corner: Segment.Corner? = when (it) {
                "TOP_RIGHT" -> {
                    Segment.Corner.TOP_RIGHT
                }
                "TOP_LEFT" -> {
                    Segment.Corner.TOP_LEFT
                }
                "BOTTOM_RIGHT" -> {
                    Segment.Corner.BOTTOM_RIGHT
                }
                "BOTTOM_LEFT" -> {
                    Segment.Corner.BOTTOM_LEFT
                }
                else -> null
            }
            corner?.let {
                corners += Segment.of(corner, getEachDirectionTime)
            }
        }


        return corners
    }

    /**
     * After the base class clears the alert, it calls navigateBack twice, as openAppSettings does
     * for request 1002.
     */
    override fun clearErrorAlert() {
        super.clearErrorAlert()
        viewModel.apply {
            navigateBack()
            navigateBack()
        }
    }
    override fun clearViewCache() {
        viewCache.clear()
    }
    /**
     * Cleared both in onDestroyView and by clearViewCache.
     */
    val viewCache: MutableMap<Int, View?> = mutableMapOf()
}
