/*
 * Runs a SIM activation bottom sheet that swaps between panels in one binding: a camera scan panel
 * (versionSection), a processing panel (userInfo), a success panel (headerSection) and two alert
 * panels (adBottom, adTop). Each step makes one panel visible and hides the rest. On creation the
 * fragment clears the shared sim store, observes it and starts scanning. A non-null code arriving
 * in the store is copied to the view model and triggers showProcessing, which asks the view model
 * to activate. onInit shows the error alert and onLayoutReady shows the success panel, each only
 * while the app's use-case state names ActivateSimUseCase.
 */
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

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * Executor handed to the camera binding; non-null means the camera is already bound, so
     * startScanning binds it once until onDestroy clears this field.
     */
    private var scanExecutor: ExecutorService? = null

    override fun onInit() {
        // Compares against the fully qualified class name of ActivateSimUseCase, so the error
        // alert appears only when the stored state names that use case.
        if (App.appSettings.useCaseState.boxeverState == ActivateSimUseCase::class.java.name){
            binding.versionSection.root.visibility = View.INVISIBLE
            binding.userInfo.layoutRoot.visibility = View.INVISIBLE
            binding.headerSection.contentLayout.visibility = View.INVISIBLE
            binding.adBottom.container.visibility = View.INVISIBLE
            // The adTop alert is filled with its error content before it is made visible.
            ErrorAlertUtils.fillErrorAlert(binding.adTop)
            binding.adTop.container.visibility = View.VISIBLE
        }
    }

    override fun onLayoutReady() {
        // Same use-case check as onInit, but this path tracks the event and shows the success
        // panel.
        if (App.appSettings.useCaseState.boxeverState == ActivateSimUseCase::class.java.name){
            //Adjust Tracking
            val userId = if (App.appSettings.zenAuthState.accessToken?.idToken != null) {
                // A missing ID token or a missing customer_id claim both give an empty string, so
                // the event always carries a user_id parameter.
                JWT(App.appSettings.zenAuthState.accessToken?.idToken ?: "").getClaim("customer_id").asString() ?: ""
            } else {
                ""
            }
            Adjust.trackEvent(AdjustEvent("lha3nd").apply { addCallbackParameter("user_id", userId) })

            binding.versionSection.root.visibility = View.INVISIBLE
            binding.userInfo.layoutRoot.visibility = View.INVISIBLE
            binding.adBottom.container.visibility = View.INVISIBLE
            binding.adTop.container.visibility = View.INVISIBLE
            binding.headerSection.contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The processing panel is shown first; activation runs in the view model's coroutine and is
     * not awaited here.
     */
    fun showProcessing() {
        binding.versionSection.root.visibility = View.INVISIBLE
        binding.headerSection.contentLayout.visibility = View.INVISIBLE
        binding.adBottom.container.visibility = View.INVISIBLE
        binding.adTop.container.visibility = View.INVISIBLE
        binding.userInfo.layoutRoot.visibility = View.VISIBLE

        viewModel.activateSim()
    }

    fun restartApp() {
        // With a session the whole app is relaunched; without one, the shared visibility flag is
        // set to true instead.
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
        // Reached only when there is no session, because Runtime.exit does not return.
        expandSheet()
    }

    /**
     * Every call shows the scan panel, but only the first call after creation binds the camera;
     * later calls from the "scan again" buttons reuse that binding.
     */
    fun startScanning() {
        binding.userInfo.layoutRoot.visibility = View.INVISIBLE
        binding.headerSection.contentLayout.visibility = View.INVISIBLE
        binding.adBottom.container.visibility = View.INVISIBLE
        binding.adTop.container.visibility = View.INVISIBLE
        binding.versionSection.root.visibility = View.VISIBLE

        if (scanExecutor == null) {
            scanExecutor = Executors.newSingleThreadExecutor()
            val executor = scanExecutor!!
            val previewView = binding.versionSection.vCamera
            // CameraBindRunnable runs on the main executor once the camera provider future
            // completes, and it receives the preview view and the scan executor.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(App.instance)
            cameraProviderFuture.addListener(
                CameraBindRunnable(cameraProviderFuture, this, previewView, executor, true, false, false, false),
                ContextCompat.getMainExecutor(App.instance)
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Arabic gives right-to-left layout and any other language gives left-to-right; this is
        // reapplied in onResume and on every language change.
        binding.root.layoutDirection = if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        // Tapping the camera preview reruns onInit.
        binding.versionSection.vCamera.setOnClickListener { onInit() }
        binding.userInfo.lblFooter.visibility = View.GONE
        binding.userInfo.lblSubtitle.visibility = View.GONE
        binding.userInfo.lblTitle.visibility = View.GONE

        // The success panel's image and its continue button both lead to restartApp.
        binding.headerSection.image.setOnClickListener {
            restartApp()
        }
        binding.headerSection.secondImage.setImageDrawable(
            ContextCompat.getDrawable(
                App.instance, R.drawable.ic_sim
            )
        )

        binding.headerSection.firstButton.setOnClickListener {
            restartApp()
        }

        // On both alert panels, the icon and the primary button return to scanning.
        binding.adBottom.leftIcon.setOnClickListener {
            startScanning()
        }
        binding.adBottom.primaryButton.setOnClickListener {
            startScanning()
        }

        binding.adTop.leftIcon.setOnClickListener {
            startScanning()
        }
        binding.adTop.primaryButton.setOnClickListener {
            startScanning()
        }

        App.appSettings.supportState.languageState.liveData.observe(viewLifecycleOwner) {
            binding.root.layoutDirection = if (it == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }

        // The SIM's code as the scanner reads it (BarcodeSuccessListener) is activated; an earlier
        // scan's code is dropped first.
        App.appSettings.sim.store.value = null
        // Only non-null values start processing, so the null reset just above does not trigger an
        // activation.
        App.appSettings.sim.store.observe(viewLifecycleOwner) { code ->
            if (code != null) {
                viewModel.scannedCode = code
                showProcessing()
            }
        }

        // Scanning starts at once, so the scan panel is the first one shown.
        startScanning()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the thread and clearing the field lets a later startScanning call create and
        // bind a new executor.
        scanExecutor?.shutdown()
        scanExecutor = null
    }

    override fun onResume() {
        super.onResume()
        // Layout direction and texts are refreshed on each resume, so they follow a language
        // changed while the sheet was paused.
        binding.root.layoutDirection = if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        ViewUtils.INSTANCE.run {
            setTranslatedText(binding.versionSection.lblTitle, "sim_activation.bar_code_scan.title")
            setTranslatedText(binding.versionSection.lblInstructions, "sim_activation.bar_code_scan.description")
            setTranslatedText(binding.headerSection.textThree, "sim_activation.success.title")
            setTranslatedText(binding.headerSection.textTwo, "sim_activation.success.header")
            setTranslatedText(binding.headerSection.textOne, "sim_activation.success.description")
            setTranslatedText(binding.headerSection.firstButton, "sim_activation.success.button_continue")
            setTranslatedText(binding.adBottom.titleText, "sim_activation.incorrect_bar_code.title")
            setTranslatedText(binding.adBottom.subtitleText, "sim_activation.incorrect_bar_code.header")
            setTranslatedText(binding.adBottom.detailText, "sim_activation.incorrect_bar_code.description")
            setTranslatedText(binding.adBottom.primaryButton, "sim_activation.incorrect_bar_code.button_scan_again")
        }
    }
}
