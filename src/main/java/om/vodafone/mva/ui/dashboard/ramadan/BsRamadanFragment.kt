/*
 * Shows a bottom sheet with a user's step counts over a campaign window, read from Google Fit. On
 * resume it localizes labels and, when the view model's isEnabled flag is set, requests
 * activity-recognition permission. A full grant launches Google sign-in with a fitness extension,
 * and fetchSteps reads daily aggregated steps, handing success to StepCountResultListener and
 * failure to onInit's error state. Shared ui state from App.appSettings feeds a row adapter, while
 * the view model's counts flow moves a MotionLayout between two states. openAppSettings sets
 * isEnabled, so the permission request runs again on the next resume.
 */
package om.vodafone.mva.ui.dashboard.ramadan

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import app.vodafone.mva.databinding.MotionHomeBinding
import om.vodafone.mva.domain.usecase.RamadanDataUseCase
import om.vodafone.mva.ui.appwidget.worker.UpdateRamadanStepsWorker
import om.vodafone.mva.ui.autopaymentsfags.FragmentClickListener
import om.vodafone.mva.ui.autopaymentsfags.TaggedClickListener
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.AutoPayClickListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher
import om.vodafone.mva.ui.common.utils.ClickDispatcher2
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.OpeningHoursUtils
import om.vodafone.mva.ui.common.utils.ViewUtils

/**
 * The views svMain, layProgress and layError.layErrorContent are switched together: showLoading,
 * onInit and onLayoutReady (when it acts) each leave exactly one of them visible.
 */
class BsRamadanFragment : BaseBsFragment<MotionHomeBinding, BsRamadanViewModel>(BsRamadanViewModel::class, R.layout.layout_bs_ramadan) {

    /** The binding and view model under the short names this sheet reads them by. */
    val vb get() = binding
    val vm get() = viewModel

    /**
     * After the base class clears the secondary alert, the sheet is expanded again.
     */
    override fun clearSecondaryAlert() {
        super.clearSecondaryAlert()
        expandSheet()
    }

    /**
     * Puts the sheet into its error state; fetchSteps' failure listener reuses it, so any change
     * here also changes what a failed Fit read shows.
     */
    override fun onInit() {
        vb.layError.primaryButton.setOnClickListener(ClickDispatcher2(this,21))

        vb.svMain.isVisible = false
        vb.layProgress.isVisible = false
        ErrorAlertUtils.fillErrorAlert(vb.layError)

        vb.layError.layErrorContent.isVisible = true
    }

    override fun onLayoutReady() {
        // The main content replaces progress and error only when the last use case recorded in
        // remote config is RamadanDataUseCase; otherwise the current view stays as it is.
        if (App.appSettings.remoteConfig.lastUseCaseName == RamadanDataUseCase::class.java.name) {
            vb.layProgress.isVisible = false
            vb.layError.layErrorContent.isVisible = false
            vb.svMain.isVisible = true
        }
    }


    @SuppressLint("MissingPermission")
    fun fetchSteps() {

        // getCampaignEndMillis is the campaign's first day (23 March) and getCampaignStartMillis
        // its last (23 April), as the widget's update reads them.
        val endTime = OpeningHoursUtils.getCampaignStartMillis()
        val startTime = OpeningHoursUtils.getCampaignEndMillis()

        // Reads the derived estimated_steps stream published by the Google Play services package,
        // whose deltas the request below sums into AGGREGATE_STEP_COUNT_DELTA.
        val estimatedStepsSource = DataSource.Builder()
            .setAppPackageName("com.google.android.gms")
            .setType(DataSource.TYPE_DERIVED)
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setStreamName("estimated_steps")
            .build()


        val readRequest = DataReadRequest.Builder()
            .aggregate(
                estimatedStepsSource,
                DataType.AGGREGATE_STEP_COUNT_DELTA
            )
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(
                startTime,
                endTime,
                TimeUnit.MILLISECONDS
            )
            .build()

        // The account is bound to fitnessClient's read scopes, the same options passed as the
        // sign-in extension, so the read relies on the consent granted there.
        val mGoogleSignInAccount = GoogleSignIn.getAccountForExtension(requireContext(), fitnessClient)
        readRequest.also { request ->

            val activity = (requireActivity() as AppActivity)

            mGoogleSignInAccount.let { account ->
                val task = Fitness.getHistoryClient(activity, account)
                    .readData(request)
                // Both listeners run asynchronously after readData returns; on failure the sheet
                // falls back to onInit's error state.
                task.addOnSuccessListener(
                    StepCountResultListener(startTime,this)
                )
                task.addOnFailureListener {
                    onInit()
                }
            }

        }

        // The widget worker is enqueued at once, not after the read completes, so it runs whatever
        // the read's outcome.
        UpdateRamadanStepsWorker.enqueueOneShot(requireContext())
    }

    /**
     * Lives on the fragment rather than the view, so once the first counts emission clears it, it
     * stays false even after the view is recreated.
     */
    private var firstResume = true
    fun loadSteps() {
        showLoading()
        vm.loadSteps()
    }


    @DrawableRes
    fun getBadgeRes(s: String): Int {
            // Any badge code not listed maps to the empty badge instead of failing.
            return when (s) {

                "STEPS_10K_20DAYS" -> R.drawable.ic_ram_badge_20
                "STEPS_10K_5DAYS" -> R.drawable.ic_ram_badge_5
                "STEPS_10K" -> R.drawable.ic_ram_badge_10
                "STEPS_15K" -> R.drawable.ic_ram_badge_15
                else -> R.drawable.ic_ram_badge_empty
            }

    }

    fun showLoading() {

        vb.svMain.isVisible = false
        vb.layError.layErrorContent.isVisible = false

        vb.layProgress.isVisible = true
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Starts in the progress state until onLayoutReady or onInit switches it.
        showLoading()
        vb.backgroundImage.setOnClickListener(FragmentClickListener(this,23))
        vb.layError.leftIcon.setOnClickListener(AutoPayClickListener(this, 19))
        vb.navInclude.barrierRow.setOnClickListener(TaggedClickListener(this,23))
        vb.bottomInclude.listLayout.setOnClickListener(ClickDispatcher(this,20))
        val adapter = RamadanStepRowAdapter()
        vb.bottomInclude.itemList.adapter = adapter
        // Observed with viewLifecycleOwner so the subscription ends with the view, and no update
        // reaches a destroyed binding.
        App.appSettings.ramadanData.uiState.observe(viewLifecycleOwner, RamadanUiDataPointSubscriptionHolder(adapter,vb,this))


        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops, so counts may emit again after every return to the screen.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {


                // Only the values 1 and 2 move the motion layout, each in 150 ms; any other
                // emission is ignored.
                vm.counts.collect { i ->

                    when(i) {
                        1-> {
                            // The first emission only marks the initial state, without animating.
                            if (!firstResume) vb.motionRoot.transitionToState(R.id.first, 150)


                            firstResume = false
                        }
                        2 -> {
                            vb.motionRoot.transitionToState(R.id.second, 150)
                        }
                    }

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The values 1 and 0 are View.LAYOUT_DIRECTION_RTL and LTR, so the button row is flipped
        // for Arabic only.
        vb.buttonRow.layoutDirection = if(App.appSettings.preferences.language == Language.AR) 1 else 0
        // Labels are set from their keys on every resume, so a language change made while the
        // screen was paused is reflected here.
        vb.navInclude.let { nav ->


            ViewUtils.setLabel(nav.lblProject,"ramadan.daily.project")
            ViewUtils.setLabel(nav.lblProjectName,"ramadan.daily.project_name")
            ViewUtils.setLabel(nav.lblDailyProgress,"ramadan.daily.progress")
            ViewUtils.setLabel(nav.lblStepsToday,"ramadan.daily.steps_today")
            ViewUtils.setLabel(nav.lblOverall,"ramadan.daily.overall")

            // A horizontal scale of -1 mirrors the arrow for right-to-left reading.
            nav.imgArrow.scaleX = if (App.appSettings.preferences.language == Language.AR) {
                -1f
            } else {
                1f
            }

            ViewUtils.setLabel(nav.lblBadges,"ramadan.daily.badges")
            ViewUtils.setLabel(nav.lblTotalPoints,"ramadan.daily.total")

        }




        vb.bottomInclude.let { nav ->


            ViewUtils.setLabel(nav.lblOverallBack,"ramadan.overall.title")

            nav.imgArrow.scaleX = if (App.appSettings.preferences.language == Language.AR) {
                -1f
            } else {
                1f
            }


            ViewUtils.setLabel(nav.lblSteps,"ramadan.overall.steps")


            // Fixed axis labels for the steps scale; these are not looked up by key.
            nav.labelG.text = "0"

            nav.labelJ.text = "5k"
            nav.labelH.text = "10k"
            nav.labelI.text = "15k"



        }

        // Asks only for permissions not yet granted; when ACTIVITY_RECOGNITION is already granted
        // the array is empty, no result entry can be false, and the callback goes straight to Fit
        // sign-in.
        if(vm.isEnabled) {
            val permissions = mutableListOf<String>()
            if (ContextCompat.checkSelfPermission(requireContext(),Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                permissions += Manifest.permission.ACTIVITY_RECOGNITION
            }

            permissionLauncher.launch(permissions.toTypedArray(),null)
        }
    }


    override fun openAppSettings(code: Int) {
        when(code) {

            // Code 400 sets isEnabled first, so onResume requests permission again after the user
            // returns from the app's details screen; if starting that screen throws, the sheet is
            // expanded instead. Code 0 only expands, and any other code does nothing.
            400 -> {
                try {
                    vm.isEnabled = true
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        "package:om.vodafone.mva".toUri())
                    startActivity(intent)


                }catch (e: Exception) {
                    expandSheet()
                }
            }

            0 -> expandSheet()
        }
    }



    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val deniedPermissions = mutableListOf<String>()


        result.forEach {
            if (!it.value) {
                deniedPermissions += it.key
            }
        }

        // A single denial ends the flow here: nothing is shown and the sheet keeps its current
        // state.
        if(deniedPermissions.isEmpty()) {
            // Google's consent to read Google Fit, through the sign-in with the fitness extension;
            // its result comes back to fitnessLauncher.
            fitnessLauncher.launch(GoogleSignIn.getClient(requireActivity(), signInOptions).signInIntent)
        }
    }

    /** The Google Fit consent's result: given (RESULT_OK), the steps are read; otherwise the sheet stays. */
    private val fitnessLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), androidx.camera.camera2.internal.o0(this, 0)
    )

    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        vm.loadSteps()
    }

    /**
     * Read-only access to step deltas and their aggregate; the same object scopes the sign-in
     * extension and the account that fetchSteps uses.
     */
    private val fitnessClient =
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA,FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA,FitnessOptions.ACCESS_READ)
            .build()
    /**
     * Must stay declared after fitnessClient: Kotlin initializes properties in declaration order,
     * so an earlier position would read fitnessClient before it is assigned.
     */
    private val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .addExtension(
            fitnessClient
        )
        .build()

}

/**
 * MotionLayout.transitionToState(id, duration) came with constraintlayout 2.1; the 2.0.4 in this
 * build (the newest whose resources aapt 1 reads) has the duration as a separate setting.
 */
private fun androidx.constraintlayout.motion.widget.MotionLayout.transitionToState(id: Int, duration: Int) {
    // The duration is set first so that it applies to this transition; the one-argument call below
    // is MotionLayout's own member, so it does not recurse into this extension.
    setTransitionDuration(duration)
    transitionToState(id)
}
