/*
 * Runs the app's startup sequence in a coroutine scope: a splash delay starts in parallel, then on
 * the first call shared App.appSettings support, auth and boxever state is filled from system
 * services and repositories. After that it runs the use case's initial load, waits for the delay
 * and maps the resulting load state onto a UI state. useCase.initialized is the one-time gate: it
 * is read before the delay starts and cleared only at the end of the setup block. A fetched token
 * opens the final message screen in a new task and returns before any load.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.euicc.EuiccManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import om.vodafone.mva.App
import om.vodafone.mva.AppConfig
import om.vodafone.mva.domain.repository.BoxeverRepository
import om.vodafone.mva.domain.repository.TokenRepository
import om.vodafone.mva.domain.usecase.InitialLoadUseCase.LoadState.Completed
import om.vodafone.mva.domain.usecase.InitialLoadUseCase.LoadState.Failed
import om.vodafone.mva.domain.usecase.InitialLoadUseCase.LoadState.Loading
import om.vodafone.mva.domain.usecase.InitialLoadUseCase.LoadState.LoginRequired
import om.vodafone.mva.domain.usecase.InitialLoadUseCase.LoadState.OnboardingRequired
import om.vodafone.mva.domain.usecase.InitialLoadUseCase.LoadState.OrderInProgress
import om.vodafone.mva.domain.usecase.InitialLoadUseCase.LoadState.ShowOffers
import om.vodafone.mva.ui.UiState.Content
import om.vodafone.mva.ui.UiState.Empty
import om.vodafone.mva.ui.UiState.Failure
import om.vodafone.mva.ui.UiState.Hidden
import om.vodafone.mva.ui.UiState.Idle
import om.vodafone.mva.ui.UiState.Success
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.finalmessage.FinalMessageActivity
import org.koin.core.component.inject
import timber.log.Timber
import java.util.Locale
import java.util.UUID

class InitialLoadCoroutine(private val useCase: InitialLoadUseCase) {
    /**
     * Declared as an extension on CoroutineScope so that the delay job is launched as a child of
     * the caller's scope.
     */
    suspend fun CoroutineScope.invokeSuspend() {
        // Splash delay: only when online, on the first load and with no pending navigation target
        val firstLoad = useCase.initialized
        // The delay runs alongside setup and load, so the wait overlaps them. For example, a 2000
        // ms delay with 500 ms of setup and load means the join below waits about 1500 ms more.
        val delayed = launch {
            withContext(Dispatchers.IO) {
                val delay = if (App.appSettings.navigationState.target == null) {
                    val connectivityManager = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    val networkCapabilities = network?.run { connectivityManager.getNetworkCapabilities(this) }
                    // No active network or no capabilities counts as offline, which gives a zero
                    // delay. Otherwise at least one of the four listed transports must be present.
                    val isConnected = networkCapabilities != null && networkCapabilities.run {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    }
                    // 2000 ms only if useCase.initialized was true when this function started,
                    // before it is cleared further down.
                    if (isConnected && firstLoad) 2000L else 0L
                } else {
                    // A pending navigation target always skips the splash delay.
                    0L
                }
                delay(delay)
            }
        }
        if (useCase.initialized) {
            val supportState = App.appSettings.supportState
            try {
                // Keeps the text before the first "-", so "5.2.1-beta" becomes "5.2.1". If the
                // lookup fails, the error is logged and appVersion keeps its earlier value.
                supportState.appVersion = App.instance.packageManager.getPackageInfo(App.instance.packageName, 0).versionName?.substringBefore("-")?.trim()
            } catch (exception: Exception) {
                Timber.e(exception)
            }
            // The eUICC service is only requested from API 28 on. The safe cast yields null when
            // the service is missing, and a null manager makes esimEnabled false.
            supportState.esimEnabled = if (Build.VERSION.SDK_INT >= 28) {
                supportState.euiccManager = App.instance.getSystemService(Context.EUICC_SERVICE) as? EuiccManager
                supportState.euiccManager?.isEnabled == true
            } else {
                false
            }
            val authRepository = App.instance.authRepository
            supportState.language = authRepository.getNavigationTarget()
            App.appSettings.authState.user = authRepository.getUser()
            // runBlocking makes localization init finish before getLastUpdate is read on the next
            // line. A null language falls back to EN, and lowercasing with Locale.US keeps the
            // code independent of the device locale.
            runBlocking {
                App.localization.init((App.appSettings.supportState.language ?: Language.EN).toString().lowercase(Locale.US), false, true)
            }
            App.appSettings.supportState.localeVersion = App.localization.getLastUpdate().toString()
            val tokenRepository: TokenRepository by useCase.inject()
            App.appSettings.supportState.token = tokenRepository.fetchToken()
            // NEW_TASK is needed because the activity is started from the application context.
            // CLEAR_TASK removes any screens already in that task.
            if (App.appSettings.supportState.token != null) {
                App.appSettings.supportState.finalMessageShown = true
                val intent = Intent(App.instance, FinalMessageActivity::class.java)
                intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                App.instance.startActivity(intent)
            }
            // Returning here skips the load and the UI mapping, and it also leaves initialized
            // true, so the next call repeats this setup. The delay job is not joined on this path.
            if (App.appSettings.supportState.token != null) {
                return
            }
            // Every call builds fresh random request and correlation IDs for the translation
            // update.
            if (App.appSettings.navigationState.target == null) {
                val translationHeaders = mapOf(
                    "X-Request-ID" to UUID.randomUUID().toString(),
                    "X-Correlation-ID" to UUID.randomUUID().toString(),
                    "X-Application-ID" to "MVA_ANDROID",
                    "Zen-Application" to "MVA",
                    "Zen-AppVersion" to App.appSettings.supportState.appVersion,
                    "Zen-OS" to "ANDROID",
                    "origin" to AppConfig.authToken,
                )
                App.localization.modUpdate(false, true, null, translationHeaders)
            }
            App.appSettings.boxeverState.boxeverId = useCase.getPaymentRepository().getDeviceId()
            // When the payment repository has no device id (null or empty), the id is fetched from
            // the boxever repository and, if non-null, passed to setPushToken.
            if (App.appSettings.boxeverState.boxeverId.isNullOrEmpty()) {
                val boxeverRepository: BoxeverRepository by useCase.inject()
                App.appSettings.boxeverState.boxeverId = boxeverRepository.getBoxeverId()
                App.appSettings.boxeverState.boxeverId?.let { useCase.getPaymentRepository().setPushToken(it) }
            }
            // A null event list from the repository becomes an empty mutable list.
            App.appSettings.boxeverState.events = useCase.getPaymentRepository().getBoxeverEvents()?.toMutableList() ?: mutableListOf()
            useCase.initialized = false
        }
        useCase.runInitialLoad()
        delayed.join()
        // Failed calls setFail and leaves uiState untouched. Any state not listed in the when
        // below also leaves uiState unchanged, but setSuccess is still called for it.
        if (useCase.state == Failed) {
            useCase.setFail()
        } else {
            when (useCase.state) {
                LoginRequired -> App.appSettings.supportState.uiState = Empty
                OrderInProgress -> App.appSettings.supportState.uiState = Success
                OnboardingRequired -> App.appSettings.supportState.uiState = Failure
                Loading -> App.appSettings.supportState.uiState = Idle
                ShowOffers -> App.appSettings.supportState.uiState = Hidden
                Completed -> App.appSettings.supportState.uiState = Content
                else -> {}
            }
            useCase.setSuccess()
        }
    }
}
