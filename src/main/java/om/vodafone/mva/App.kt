package om.vodafone.mva

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.evnorix.android.zenpush.sdk.PushManager
import com.evnorix.zenlocalize.repository.CacheLocalizationRepository
import com.evnorix.zenlocalize.repository.DefaultLocalizationRepository
import com.evnorix.zenlocalize.repository.RemoteLocalizationRepository
import com.evnorix.zenlocalize.sdk.DefaultLocalizationManager
import com.evnorix.zenlocalize.sdk.LocalizationManager
import com.evnorix.zni.okhttp.OkHttpZniClient
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import om.vodafone.mva.data.utils.TrustAllTrustManager
import om.vodafone.mva.data.utils.TrustAllHostnameVerifier
import om.vodafone.mva.domain.entity.Environment
import om.vodafone.mva.domain.entity.ServerUrl
import om.vodafone.mva.domain.repository.AccountRepository
import om.vodafone.mva.domain.repository.NoticeRepository
import om.vodafone.mva.ui.common.utils.UtilsGoogleHuawei
import om.vodafone.mva.ui.common.utils.UtilsLogin
import om.vodafone.mva.ui.push.ZenPushConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level

/**
 * Process-wide holder: the companion fields are filled in onCreate and read from elsewhere, so
 * nothing may use them before onCreate has run.
 */
class App : Application(), androidx.work.Configuration.Provider {
    companion object {
        /**
         * Assigned only in onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
            @JvmStatic @JvmName("getAppInstance") get
        @JvmField
        val appSettings: MainUiState = MainUiState()

        @JvmStatic
        lateinit var environments: List<Environment>
        lateinit var pushManager: PushManager
        lateinit var localization: LocalizationManager
            @JvmName("localizationValue") get
            private set

        // Other names callers read the same objects under.
        @JvmStatic fun getInstance(): App = instance
        fun instance(): App = instance
        val instance3: App
            @JvmName("instance3") get() = instance
        @JvmStatic fun getInstance3(): App = instance
        val application: App get() = instance
        fun bsApp(): App = instance
        @JvmStatic fun getContext(): App = instance
        @JvmStatic fun requireContext(): App = instance
        @JvmStatic fun getAppContext(): App = instance
        /** The same application object; Java callers take it as a plain field. */
        lateinit var nullInstance: App

        @JvmStatic fun getAppSettings(): MainUiState = appSettings
        @JvmField val appState: MainUiState = appSettings
        @JvmField val state: MainUiState = appSettings
        @JvmField val uiState: MainUiState = appSettings
        @JvmField val mainUiState: MainUiState = appSettings
        @JvmField val mainState: MainUiState = appSettings
        @JvmField val bsAppSettings: MainUiState = appSettings
        @JvmField val settings: MainUiState = appSettings
        @JvmField val store: MainUiState = appSettings
        @JvmField val session: MainUiState = appSettings
        @JvmField val data: MainUiState = appSettings
        @JvmField val appData: MainUiState = appSettings
        fun getOrderState(): MainUiState.OrderState = appSettings.orderState
        fun getUseCaseState(): MainUiState.UseCaseState = appSettings.useCaseState
        fun getSupportState(): MainUiState.SupportState = appSettings.supportState
        fun getDashboardState(): MainUiState.DashboardState = appSettings.dashboardState

        @JvmStatic fun getLocalization(): LocalizationManager = localization
        fun localization(): LocalizationManager = localization
        val localizer: LocalizationManager
            @JvmStatic get() = localization
        fun localizer(): LocalizationManager = localization
        fun bsLocalization(): LocalizationManager = localization
        fun localizationManager(): LocalizationManager = localization
        fun translations(): LocalizationManager = localization
        fun appComponent(): App = instance
        fun repositoryProvider(): App = instance
        fun utilsProvider(): App = instance

        /** Whether a network with Wi-Fi, cellular, Ethernet or VPN transport is active. */
        fun isNetworkAvailable(): Boolean {
            val cm = instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        }
    }

    /**
     * The repository is resolved through Koin on first access, so this getter must not be called
     * before startKoin in onCreate.
     */
    private val authRepositoryLazy: Lazy<Any?> = lazy(AuthRepositoryProvider(this, null, null))

    val authRepository: AccountRepository
        get() = this.authRepositoryLazy.value as AccountRepository

    private val huaweiUtilsLazy: Lazy<Any?> = lazy(HuaweiUtilsProvider(this, null, null))


    val huaweiUtils: UtilsGoogleHuawei
        get() = this.huaweiUtilsLazy.value as UtilsGoogleHuawei

    fun authRepository(): AccountRepository = authRepository
    fun accountRepository(): AccountRepository = authRepository
    fun googleHuaweiUtils(): UtilsGoogleHuawei = huaweiUtils


    private val configRepositoryLazy: Lazy<Any?> = lazy(ConfigRepositoryProvider(this, null, null))

    fun getConfigRepository(): NoticeRepository {
        return this.configRepositoryLazy.value as NoticeRepository
    }

    private val tokenLiveData: Observer<String> =
        com.google.android.datatransport.runtime.scheduling.jobscheduling.k(this, 2)

    /**
     * The order of steps matters: Koin first, then the lazy getters, then the environment URLs,
     * then localization, then the push channels that use localized names.
     */
    override fun onCreate() {
        super<Application>.onCreate()

        instance = this
        nullInstance = this

        // Every provider-backed getter below resolves through this container, so it has to start
        // first.
        startKoin {
            // At INFO, Koin 2.2 times the module loading with kotlin.time's TimeMark as a class; the Kotlin
            // 1.9 standard library has it as an interface (IncompatibleClassChangeError), so only errors
            // are logged.
            androidLogger(Level.ERROR)
            androidContext(this@App)
            modules(AppModules.allModules)
        }

        // Start the primary tile trace, replacing an earlier trace of the same name
        val huaweiUtils = this.huaweiUtils
        val trace = FirebasePerformance.getInstance().newTrace(
            PrimaryTileStatus.PRIMARY_TILE_READY.toString()
        )
        // The new trace is already running before the list is updated, so timing starts here and
        // not after the swap.
        trace.start()
        // Only the first entry with this name is removed, so the list keeps one PRIMARY_TILE_READY
        // entry only if it held at most one before.
        val previousTrace = huaweiUtils.performanceTraces.firstOrNull {
            it.name == PrimaryTileStatus.PRIMARY_TILE_READY
        }
        if (previousTrace != null) {
            huaweiUtils.performanceTraces.remove(previousTrace)
        }
        huaweiUtils.performanceTraces.add(
            UtilsGoogleHuawei.PerformanceTrace(
                PrimaryTileStatus.PRIMARY_TILE_READY,
                trace
            )
        )
        huaweiUtils.analytics = FirebaseAnalytics.getInstance(this)


        // Assigned before the blocking coroutine below runs.
        environments = listOf(
            Environment(
                "33",
                "PROD",
                listOf(
                    ServerUrl("ZDS", "https://api2.operator.example"),
                    ServerUrl("SGW", "https://api1.operator.example"),
                    ServerUrl("CHAT", "https://api3.operator.example/chat")
                ),
                true
            )
        )
        
        // A local run (the start command, the tests) names its server in the system property
        // om.vodafone.mva.server; it is stored as the selected environment, as the environment
        // switch stores a choice, so the step below starts the app in it; a choice stored by the switch stays.
        System.getProperty("om.vodafone.mva.server")?.takeIf { runBlocking { authRepository.getEnvironment() } == null }?.let { server ->
            val local = listOf(ServerUrl("ZDS", server), ServerUrl("SGW", server), ServerUrl("CHAT", "$server/chat"))
            runBlocking { authRepository.setEnvironment(Environment("0", "Custom", local, false)) }
        }

        // Blocks until the coroutine has finished
        runBlocking { initEnvironments() }
        
        // Read the server URLs of the selected environment
        appSettings.environmentState.initialEnvironment?.let { environment ->
            ServerUrls.zds = com.google.android.gms.common.wrappers.a.h(environment, "ZDS")
            // If no environment is selected, the three ServerUrls values keep whatever they held
            // before.
            ServerUrls.sgw = com.google.android.gms.common.wrappers.a.h(environment, "SGW")
            ServerUrls.chat = com.google.android.gms.common.wrappers.a.h(environment, "CHAT")
        }

        val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        val buildEnvironment = "production"
        if (buildEnvironment != "production") {
            val trustManager = TrustAllTrustManager()
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf(trustManager), SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
            clientBuilder.hostnameVerifier(TrustAllHostnameVerifier.instance)
        }
        val okHttpClient = clientBuilder.build()

        val repository = StringFormatMessageFormatter()
        val contentRepository = CacheLocalizationRepository(this)
        // Reads ServerUrls.zds as set above, so the environment block must run first.
        val okHttpClient2 = OkHttpZniClient(ServerUrls.zds, okHttpClient)
        App.localization = DefaultLocalizationManager(
            this,
            DefaultLocalizationRepository(this),
            contentRepository,
            null,
            RemoteLocalizationRepository("zds", okHttpClient2),
            repository
        )

        // Build ZenPush config, instance and create default notification channel
        val pushConfig = ZenPushConfig(this)
        // Config and client are set before the first channel is created.
        pushManager = PushManager.Companion.getInstance().apply {
            this.config = pushConfig
            this.client = pushConfig.buildHttpClient()
        }
        // The channel name comes from localization, which must already be built.
        pushManager.createNotificationChannel(
            "default_channel",
            App.localization.getString("push_notification.default_channel"),
            NotificationManagerCompat.IMPORTANCE_HIGH
        )
        
        // Only while the chat sending queue is empty: it is restored from storage
        if (appSettings.chatState.pendingContents.isEmpty()) {
            val sessionRepositoryLazy: Lazy<Any?> = lazy(SessionRepositoryProvider(this, null, null))
            // The session repository is only resolved inside the blocking call, and only when the
            // queue is empty.
            runBlocking(block = RestoreSessionCoroutine(sessionRepositoryLazy, null))
        }

        // observeForever has no lifecycle owner, and this code never removes the observer, so it
        // stays registered for the life of the process.
        appSettings.pushNotificationManager.token.observeForever(tokenLiveData)

        pushManager.createNotificationChannel(
            "appwidget",
            App.localization.getString("ramadan.widget.android_group"),
            NotificationManagerCompat.IMPORTANCE_LOW
        )

        val adjustEnv = if (buildEnvironment == "production") {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        } else {
            AdjustConfig.ENVIRONMENT_SANDBOX
        }
        val adjustConfig = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", adjustEnv)

        // Change the log level.
        adjustConfig.setLogLevel(LogLevel.SUPRESS);

        // Initialize Adjust SDK
        Adjust.onCreate(adjustConfig)

        // Register lifecycle callback
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

        // init login
        UtilsLogin.init()
    }

    /**
     * Only an emulated process ends this way (Robolectric calls it after each test; a device never
     * does): Koin is stopped with it, so the next start of the app can start it again.
     */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    /**
     * WorkManager starts on first use with its defaults (no library manifest, so no startup provider, is merged).
     * Its default process is named as Android names it, after the package: WorkManager runs work only in the
     * default process, and where the parsed manifest leaves applicationInfo.processName unset (Robolectric) it
     * would take every process for a secondary one and leave all work enqueued.
     */
    override fun getWorkManagerConfiguration(): androidx.work.Configuration =
        androidx.work.Configuration.Builder().setDefaultProcessName(packageName).build()

}

// Members callers read on the application object under the companion's names.
val App.localization: LocalizationManager get() = App.localization
val App.instance3: App get() = this
fun App.getString(key: String): String = App.localization.getString(key)
