package om.vodafone.mva.ui.dashboard.simactivate

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.auth0.android.jwt.JWT
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ProfileSummaryBinding
import om.vodafone.mva.domain.usecase.ActivateSimUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.CameraBindRunnable
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.ViewUtils

class BsSimActivateFragment : BaseBsFragment<ProfileSummaryBinding, BsSimActivateViewModel>(BsSimActivateViewModel::class, R.layout.layout_bs_sim_activate) {


    private var scanExecutor: ExecutorService? = null

    override fun onInit() {
        // Only when the use-case state names ActivateSimUseCase does this hide every panel and
        // show the filled error alert. In any other state the visible panels stay as they are.
        if (App.appSettings.useCaseState.boxeverState == ActivateSimUseCase::class.java.name){
            binding.laySimActivateScan.laySimActivateScanContent.visibility = View.INVISIBLE
            binding.layProcessing.layProcessingContent.visibility = View.INVISIBLE
            binding.laySuccess.laySuccessContent.visibility = View.INVISIBLE
            binding.layIncorrectBarCode.layErrorContent.visibility = View.INVISIBLE
            ErrorAlertUtils.fillErrorAlert(binding.layError)
            binding.layError.layErrorContent.visibility = View.VISIBLE
        }
    }

    override fun onLayoutReady() {
        // Shows the success panel only when the use-case state matches ActivateSimUseCase. The
        // tracking event fires before the panels switch.
        if (App.appSettings.useCaseState.boxeverState == ActivateSimUseCase::class.java.name){
            //Adjust Tracking
            val userId = if (App.appSettings.zenAuthState.accessToken?.idToken != null) {
                // A missing id token or a missing "customer_id" claim both give an empty user id
                // rather than null.
                JWT(App.appSettings.zenAuthState.accessToken?.idToken ?: "").getClaim("customer_id").asString() ?: ""
            } else {
                ""
            }
            Adjust.trackEvent(AdjustEvent("lha3nd").apply { addCallbackParameter("user_id", userId) })

            binding.laySimActivateScan.laySimActivateScanContent.visibility = View.INVISIBLE
            binding.layProcessing.layProcessingContent.visibility = View.INVISIBLE
            binding.layIncorrectBarCode.layErrorContent.visibility = View.INVISIBLE
            binding.layError.layErrorContent.visibility = View.INVISIBLE
            binding.laySuccess.laySuccessContent.visibility = View.VISIBLE
        }
    }

    fun showProcessing() {
        binding.laySimActivateScan.laySimActivateScanContent.visibility = View.INVISIBLE
        binding.laySuccess.laySuccessContent.visibility = View.INVISIBLE
        binding.layIncorrectBarCode.layErrorContent.visibility = View.INVISIBLE
        binding.layError.layErrorContent.visibility = View.INVISIBLE
        binding.layProcessing.layProcessingContent.visibility = View.VISIBLE

        viewModel.activateSim()
    }

    /**
     * With a session, the app relaunches in a new task and the process exits. Runtime.exit never
     * returns, so expandSheet only runs when there is no session.
     */
    fun restartApp() {
        if (App.appSettings.authState.session != null) {
            // Relaunches the app in a new task and ends the current process
            requireActivity().apply {
                startActivity(Intent(App.instance, AppActivity::class.java).also {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
                finish()
                Runtime.getRuntime().exit(0)
            }
        } else {
            App.appSettings.visibilityState.flag.value = true
        }
        expandSheet()
    }

    fun startScanning() {
        binding.layProcessing.layProcessingContent.visibility = View.INVISIBLE
        binding.laySuccess.laySuccessContent.visibility = View.INVISIBLE
        binding.layIncorrectBarCode.layErrorContent.visibility = View.INVISIBLE
        binding.layError.layErrorContent.visibility = View.INVISIBLE
        binding.laySimActivateScan.laySimActivateScanContent.visibility = View.VISIBLE

        // The executor and camera binding are created once. Retries from the error panels only
        // switch panels. onDestroy clears the field so a later call binds again.
        if (scanExecutor == null) {
            scanExecutor = Executors.newSingleThreadExecutor()
            val executor = scanExecutor!!
            val previewView = binding.laySimActivateScan.vCamera
            val cameraProviderFuture = ProcessCameraProvider.getInstance(App.instance)
            // The listener runs on the main executor, so CameraBindRunnable runs on the main
            // thread once the provider future completes.
            cameraProviderFuture.addListener(
                CameraBindRunnable(cameraProviderFuture, this, previewView, executor, true, false, false, false),
                ContextCompat.getMainExecutor(App.instance)
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.layContainer.layoutDirection = if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        // Tapping the preview re-runs onInit. Panels change only when the use-case state matches.
        binding.laySimActivateScan.previewOverlay.setOnClickListener { onInit() }
        binding.layProcessing.lblTitle.visibility = View.GONE
        binding.layProcessing.lblHeadline.visibility = View.GONE
        binding.layProcessing.lblDescription.visibility = View.GONE

        binding.laySuccess.image.setOnClickListener {
            restartApp()
        }
        binding.laySuccess.imgSuccess.setImageDrawable(
            ContextCompat.getDrawable(
                App.instance, R.drawable.ic_sim
            )
        )

        binding.laySuccess.btnOk.setOnClickListener {
            restartApp()
        }

        binding.layIncorrectBarCode.leftIcon.setOnClickListener {
            startScanning()
        }
        binding.layIncorrectBarCode.btnAlertErrorAction.setOnClickListener {
            startScanning()
        }

        binding.layError.leftIcon.setOnClickListener {
            startScanning()
        }
        binding.layError.btnAlertErrorAction.setOnClickListener {
            startScanning()
        }

        // This is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        App.appSettings.supportState.languageState.liveData.observe(viewLifecycleOwner) {
            binding.layContainer.layoutDirection = if (it == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }

        startScanning()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets already queued scan tasks finish but accepts no new ones.
        scanExecutor?.shutdown()
        scanExecutor = null
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on resume so a language change made while paused takes effect.
        binding.layContainer.layoutDirection = if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        with(ViewUtils) {
            binding.laySimActivateScan.lblTitle.setLocalizedText("sim_activation.bar_code_scan.title")
            binding.laySimActivateScan.lblInstructions.setLocalizedText("sim_activation.bar_code_scan.description")
            binding.laySuccess.lblTitle.setLocalizedText("sim_activation.success.title")
            binding.laySuccess.lblText.setLocalizedText("sim_activation.success.header")
            binding.laySuccess.lblDescription.setLocalizedText("sim_activation.success.description")
            binding.laySuccess.btnOk.setLocalizedText("sim_activation.success.button_continue")
            binding.layIncorrectBarCode.lblAlertErrorTitle.setLocalizedText("sim_activation.incorrect_bar_code.title")
            binding.layIncorrectBarCode.lblAlertErrorSubtitle.setLocalizedText("sim_activation.incorrect_bar_code.header")
            binding.layIncorrectBarCode.lblAlertErrorDescription.setLocalizedText("sim_activation.incorrect_bar_code.description")
            binding.layIncorrectBarCode.btnAlertErrorAction.setLocalizedText("sim_activation.incorrect_bar_code.button_scan_again")
        }
    }
}
