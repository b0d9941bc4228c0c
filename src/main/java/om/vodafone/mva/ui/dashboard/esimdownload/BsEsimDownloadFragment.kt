/*
 * Drives a bottom sheet that downloads an eSIM profile through the platform eUICC service and then
 * confirms the download with a use case. Six included panels share one layout: confirm, warning,
 * processing, success, error and unsupported. showProcessing, showSuccess and showErrorState each
 * hide the other panels before showing their own. downloadEsim builds an activation code from
 * app-state variables, registers a broadcast receiver held in downloadReceiver, and asks the eUICC
 * manager to download. That receiver then routes the result to launchEsimDownload, to the
 * resolution activity or to the error panel. onInit and onLayoutReady read the current navigation
 * destination to retry the confirmation or to show success.
 */
package om.vodafone.mva.ui.dashboard.esimdownload

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.auth0.android.jwt.JWT
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ProductDetailsBinding
import om.vodafone.mva.domain.usecase.ConfirmEsimDownloadUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import java.util.Timer
import java.util.TimerTask

class BsEsimDownloadFragment :
    BaseBsFragment<ProductDetailsBinding, BsEsimDownloadViewModel>(
        viewModelClass = BsEsimDownloadViewModel::class,
        layoutId = R.layout.layout_bs_esim_download,
    ) {

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }

    /**
     * Receiver for the download in progress, kept so it can be unregistered later; null when none
     * is registered.
     */
    private var downloadReceiver: BroadcastReceiver? = null

    /**
     * Nulling the field after unregistering turns later calls into no-ops. Those calls come from
     * the receiver, from a new download and from onDestroy, and unregistering the same receiver
     * twice would throw.
     */
    private fun unregisterDownloadReceiver() {
        downloadReceiver?.let { activity?.unregisterReceiver(it) }
        downloadReceiver = null
    }

    override fun onDestroy() {
        unregisterDownloadReceiver()
        super.onDestroy()
    }

    override fun onLayoutReady() {
        // When navigation already points at the confirm use case, the download step counts as
        // finished and the success panel is shown.
        if (App.appSettings.navigation.currentDestination == ConfirmEsimDownloadUseCase::class.java.name) {
            showSuccess()
        }
    }

    @SuppressLint(
        "MissingPermission"
    )
    /**
     * Starts an eSIM download only on API 28 and above. On older versions, or when no subscription
     * service is available, it returns without changing the UI. Results arrive later as broadcasts
     * handled by the receiver built below.
     */
    fun downloadEsim() {
        val subscriptionManager =
            (context?.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager)
                ?: return
        // Action sent back after the resolution activity finishes; the receiver treats it as the
        // second stage.
        val intent = Intent("download_subscription_after").setPackage(context?.packageName)
        val pendingTransaction =
            PendingIntent.getBroadcast(
                context, 5, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        //Broadcast when subscription downloaded
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val broadR: BroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Second stage, after the user resolved the error: the receiver is no longer
                    // needed, and result code 0 continues to the confirmation.
                    if ("download_subscription_after" == intent.action) {
                        unregisterDownloadReceiver()
                        if (resultCode == 0) {
                            //Success
                            launchEsimDownload()
                        } else {
                            //Failed
                            showErrorState()
                        }
                        return
                    } else if ("download_subscription" == intent.action) {
                        val subscriptionInfoList =
                            subscriptionManager.activeSubscriptionInfoList
                        // Any result other than a resolvable error is final, so the receiver is
                        // dropped. A resolvable error keeps it registered so that the follow-up
                        // broadcast with the after action can still reach it.
                        if (resultCode != EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                            unregisterDownloadReceiver()
                            //Success
                            if (resultCode == 0) {
                                launchEsimDownload()
                            } else {
                                //Failed
                                showErrorState()
                            }
                        } else {
                            // The resolution activity gets pendingTransaction, so its outcome
                            // returns as the after broadcast handled above. If starting the
                            // activity throws, the flow ends in the error panel.
                            try {
                                App.appSettings.device.euiccManager?.startResolutionActivity(
                                    requireActivity(), 22, intent, pendingTransaction
                                )
                            } catch (e: Exception) {
                                unregisterDownloadReceiver()
                                showErrorState()
                            }
                        }
                    }
                }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction("download_subscription")
            intentFilter.addAction("download_subscription_after")
            // Drops any receiver left from an earlier tap so two receivers never react to the same
            // broadcast.
            unregisterDownloadReceiver()
            // Registered as not exported, so other apps cannot deliver these actions to it.
            requireActivity().registerReceiver(
                broadR, intentFilter, null, null, Context.RECEIVER_NOT_EXPORTED
            )
            downloadReceiver = broadR

            // The activation code has the form 1$<SM-DP+ address>$<matching id>. For example,
            // smdpfqdn host.example and matchingId AB12 give 1$host.example$AB12, and a missing
            // variable contributes an empty part.
            val parts = App.appSettings.appState.variables?.firstOrNull { eio -> eio.code == "smdpfqdn" }?.value ?: ""
            val matchingId = App.appSettings.appState.variables?.firstOrNull { eio -> eio.code == "matchingId" }?.value ?: ""
            var activationCode = "1\$"
            activationCode += "$parts\$$matchingId"
            App.appSettings.subscription.activationCode = null
            val subscription = DownloadableSubscription.forActivationCode(activationCode)
            val downloadIntent = Intent("download_subscription").setPackage(context?.packageName)
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, downloadIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            // Passing true asks the platform to switch to the profile once it is installed; the
            // outcome comes back as the download_subscription broadcast.
            App.appSettings.device.euiccManager?.downloadSubscription(
                subscription, true, pendingIntent
            )
            // The processing panel appears only when the eUICC service reports enabled; otherwise
            // the current panel stays until a broadcast arrives.
            if (App.appSettings.device.euiccManager?.isEnabled == true) {
                showProcessing()
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.root.layoutDirection =
            if (App.appSettings.device.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // Close and cancel controls dismiss the sheet, and the download and retry buttons all call
        // downloadEsim. The success panel's controls call onDownloadStarted.
        binding.secondaryHeaderInclude.apply {
            leftIcon.setOnClickListener { dismiss() }
            primaryButton.setOnClickListener { dismiss() }
        }
        binding.priceInclude.apply {
            panelIcon.setOnClickListener { dismiss() }
            rightButton.setOnClickListener { downloadEsim() }
            leftButton.setOnClickListener { dismiss() }
        }
        binding.actionsInclude.apply {
            iconImage.setOnClickListener { dismiss() }
            secondaryButton.setOnClickListener { downloadEsim() }
            primaryButton.setOnClickListener { dismiss() }
        }
        binding.footerInclude.apply {
            image.setOnClickListener { onDownloadStarted() }
            secondImage.setImageDrawable(ContextCompat.getDrawable(App.instance, R.drawable.ic_esim))
            firstButton.setOnClickListener { onDownloadStarted() }
        }
        binding.headerInclude.apply {
            leftIcon.setOnClickListener { dismiss() }
            primaryButton.setOnClickListener { downloadEsim() }
        }
        // The first panel shown is the confirm panel when eSIM support is enabled, otherwise the
        // unsupported panel.
        if(App.appSettings.supportState.esimEnabled) {
            hideProcessing()
            hideSuccess()
            hideError()
            showReallyDownload()
            hideSamsungWarning()
        } else {
            hideReallyDownload()
            hideProcessing()
            hideSuccess()
            hideError()
            hideSamsungWarning()
            binding.secondaryHeaderInclude.container.visibility = View.VISIBLE
        }

    }

    override fun onResume() {
        super.onResume()
        // Layout direction and every panel text are set again from translation keys on each
        // resume.
        binding.root.layoutDirection = if (App.appSettings.device.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        binding.secondaryHeaderInclude.apply {
            ViewUtils.INSTANCE.setTranslatedText(titleText, "general_error.title")
            ViewUtils.INSTANCE.setTranslatedText(subtitleText, "e_sim_activation.e_sim_device_not_supported.header")
            ViewUtils.INSTANCE.setTranslatedText(detailText, "e_sim_activation.e_sim_device_not_supported.description")
            ViewUtils.INSTANCE.setTranslatedText(primaryButton, "general.ok")
        }
        binding.priceInclude.apply {
            ViewUtils.INSTANCE.setTranslatedText(panelSubtitle, "e_sim_activation.confirm.title")
            ViewUtils.INSTANCE.setTranslatedText(panelTitle, "e_sim_activation.confirm.description")
            ViewUtils.INSTANCE.setTranslatedText(rightButton, "e_sim_activation.confirm.button_download")
            ViewUtils.INSTANCE.setTranslatedText(leftButton, "e_sim_activation.confirm.button_cancel")
        }
        binding.actionsInclude.apply {
            ViewUtils.INSTANCE.setTranslatedText(subtitleText, "e_sim_activation.warning.screen_title")
            ViewUtils.INSTANCE.setTranslatedText(hintText, "e_sim_activation.warning.title")
            ViewUtils.INSTANCE.setTranslatedText(titleText, "e_sim_activation.warning.description")
            ViewUtils.INSTANCE.setTranslatedText(secondaryButton, "e_sim_activation.warning.button_confirm")
            ViewUtils.INSTANCE.setTranslatedText(primaryButton, "e_sim_activation.warning.button_cancel")
        }
        binding.contentInclude.apply {
            ViewUtils.INSTANCE.setTranslatedText(lblFooter, "e_sim_activation.loading.title")
            ViewUtils.INSTANCE.setTranslatedText(lblSubtitle, "e_sim_activation.loading.description")
            // The processing panel shows no title.
            lblTitle.text = ""
        }
        binding.footerInclude.apply {
            ViewUtils.INSTANCE.setTranslatedText(textThree, "e_sim_activation.successfull.title")
            ViewUtils.INSTANCE.setTranslatedText(textTwo, "e_sim_activation.successfull.header")
            ViewUtils.INSTANCE.setTranslatedText(textOne, "e_sim_activation.successfull.description")
            ViewUtils.INSTANCE.setTranslatedText(firstButton, "e_sim_activation.successfull.button_ok")
        }
        binding.headerInclude.apply {
            ViewUtils.INSTANCE.setTranslatedText(titleText, "general_error.title")
            ViewUtils.INSTANCE.setTranslatedText(subtitleText, "e_sim_activation.failure.header")
            ViewUtils.INSTANCE.setTranslatedText(detailText, "e_sim_activation.failure.description")
            ViewUtils.INSTANCE.setTranslatedText(primaryButton, "general_error.button_retry")
        }
    }

    fun showReallyDownload() {
        hideUnsupported()
        // Unlike the other show methods, this one hides only the unsupported panel, so it relies
        // on the rest already being hidden.
        binding.priceInclude.panelContainer.visibility = View.VISIBLE
    }

    fun hideReallyDownload() {
        // INVISIBLE rather than GONE keeps each hidden panel's space in the layout.
        binding.priceInclude.panelContainer.visibility = View.INVISIBLE
    }

    fun hideProcessing() {
        binding.contentInclude.layoutRoot.visibility = View.INVISIBLE
    }

    fun hideSuccess() {
        binding.footerInclude.contentLayout.visibility = View.INVISIBLE
    }

    fun hideSamsungWarning() {
        binding.actionsInclude.actionLayout.visibility = View.INVISIBLE
    }

    fun hideError() {
        binding.headerInclude.container.visibility = View.INVISIBLE
    }

    fun hideUnsupported() {
        binding.secondaryHeaderInclude.container.visibility = View.INVISIBLE
    }

    fun showProcessing() {
        hideUnsupported()
        hideReallyDownload()
        hideSamsungWarning()
        hideSuccess()
        hideError()
        binding.contentInclude.layoutRoot.visibility = View.VISIBLE
    }

    /**
     * Reports the success to Adjust, sending the ID token's customer_id claim as user_id, or an
     * empty id when there is no token or claim. It then shows the success panel alone.
     */
    fun showSuccess() {
        // Track the successful download with the customer id taken from the ID token
        val event = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
        var userId = ""
        if (App.appSettings.session.authToken?.idToken != null) {
            val idToken = App.appSettings.session.authToken?.idToken ?: ""
            userId = JWT(idToken).getClaim("customer_id").asString() ?: ""
        }
        event.addCallbackParameter("user_id", userId)
        Adjust.trackEvent(event)
        hideUnsupported()
        hideReallyDownload()
        hideSamsungWarning()
        hideProcessing()
        hideError()
        binding.footerInclude.contentLayout.visibility = View.VISIBLE
    }

    fun onDownloadStarted() {
        // postValue lets observers learn the download started even when called off the main
        // thread; the sheet is then expanded.
        App.appSettings.subscription.downloadStarted.postValue(true)
        expandSheet()
    }
    fun showErrorState() {
        hideUnsupported()
        hideReallyDownload()
        hideSamsungWarning()
        hideProcessing()
        hideSuccess()
        binding.headerInclude.container.visibility = View.VISIBLE
    }
    override fun onInit() {
        // Each init while the confirm use case is the destination counts one attempt. Counts 1 and
        // 2 retry the confirmation after 100 ms, and count 3 shows success without another call.
        if (App.appSettings.navigation.currentDestination == ConfirmEsimDownloadUseCase::class.java.name) {
            viewModel.retryCount++
            if (viewModel.retryCount >= 3) {
                showSuccess()
            } else {
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on a background thread, so the UI work is moved back to
                        // the main thread.
                        UtilsUI.runOnMainThread {
                            launchEsimDownload()
                        }
                    }
                }, 100)
            }
        }
    }

    /**
     * Shows the processing panel, then runs the confirm use case with no delay in the ViewModel
     * scope, which is cancelled when the ViewModel is cleared.
     */
    fun launchEsimDownload() {
        showProcessing()
            // Confirm the eSIM download
            viewModel.viewModelScope.launch {
                viewModel.downloadUseCase.delayMillis = 0L
                viewModel.downloadUseCase.execute(
                    input = EmptyInput()
                )
            }

    }

}
