/*
 * Runs the login landing screen: onViewModelReady and onReady read the current use case name from
 * the shared App.appState and call the matching view-model step, and onReady then shows one
 * sign-in button for each method the server's auth response offers. Every button goes through
 * loginWithNetworkCheck, which logs an analytics event and runs the login action only when an
 * active network has Wi-Fi, cellular, Ethernet or VPN transport; otherwise it shows an offline
 * alert. Results come back through onActivityResult (Google uses request code 80) and the
 * authState.loginResult LiveData, and both are handed to the view model. The overridden
 * openAppSettings also routes numeric request codes to in-screen actions, including the
 * Arabic/English switch. The screen reads and resets flags in App.appState's authState, formState,
 * useCaseState and supportState, so the order in which the hooks run matters.
 */
package om.vodafone.mva.ui.login

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.measurement.internal.e1
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Timer
import java.util.TimerTask
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ActionButtonsBinding2
import om.vodafone.mva.domain.usecase.InitialLoadUseCase
import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase
import om.vodafone.mva.domain.usecase.login.ChannelHoppingUseCase
import om.vodafone.mva.domain.usecase.login.InitialLoginUseCase
import om.vodafone.mva.ui.UiState
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.UtilsBoxever
import om.vodafone.mva.ui.common.utils.UtilsLocalization
import om.vodafone.mva.ui.common.utils.UtilsLogin
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils

/**
 * Screen for the login layout, bound through ActionButtonsBinding2 with a LoginViewModel supplied
 * through the BaseFragment constructor.
 */
class LoginFragment : BaseFragment<ActionButtonsBinding2, LoginViewModel>(
    LoginViewModel::class,
    R.layout.fragment_login
) {

    companion object {
        const val DEFAULT_ARG = 0
        const val defaultFlag = 0
    }

    /**
     * Safe Args accessor for this fragment's arguments; onReady reads otpCode from it to finish an
     * email login.
     */
    val navArgs: LoginFragmentArgs by navArgs()

    /**
     * Sets the primary status-bar color and hides both dividers. It shows the middle layout only
     * when connected, and leaves it unchanged when offline. onReady calls this again when the
     * initial load finds an empty UI state.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_primary)
        binding.viewDividerTop.visibility = View.GONE
        binding.viewDividerBottom.visibility = View.GONE
        // checkConnectionAndLoad and loginWithNetworkCheck repeat this transport check, so any
        // change to what counts as connected has to be made in all three places. A network that
        // has capabilities but none of these four transports counts as offline.
        val connectivityManager =
            App.instance.getSystemService("connectivity") as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val isConnected = if (network != null) {
            val actNw = connectivityManager.getNetworkCapabilities(network)
            actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
        } else {
            false
        }
        if (isConnected)binding.layoutMiddle.visibility = View.VISIBLE
    }

    /**
     * Matches the current use case by its fully qualified class name, and a name that is not
     * listed starts nothing. activateDevice and doInitialLogin run as coroutines in
     * viewModelScope, so they are cancelled along with the view model; doInitialLoad and
     * doChannelHopping are called directly.
     */
    override fun onViewModelReady() {
        when (App.appState.useCaseState.currentUseCase) {
            ActivateDeviceUseCase::class.java.name -> viewModel.viewModelScope.launch { viewModel.activateDevice() }
            InitialLoadUseCase::class.java.name -> viewModel.doInitialLoad()
            InitialLoginUseCase::class.java.name -> viewModel.viewModelScope.launch { viewModel.doInitialLogin() }
            ChannelHoppingUseCase::class.java.name -> viewModel.doChannelHopping()
        }
    }

    override fun onReady() {
        when (App.appState.useCaseState.currentUseCase) {
            ActivateDeviceUseCase::class.java.name -> {
                // Clearing the flag before saving the user means a later link that carries an OTP,
                // with no new activation email, reaches the invalid-verification alert in the
                // InitialLogin branch. checkSession's first callback loads data and its second
                // navigates back.
                UtilsLogin.setEmailActivationSent(false)
                UtilsLogin.saveUser()
                UtilsLogin.checkSession(
                    { viewModel.doInitialLoad() },
                    { viewModel.navigateBack() }
                )
            }
            InitialLoadUseCase::class.java.name -> {
                // An empty UI state means nothing has loaded yet, so the landing layout is set up
                // again instead of leaving the screen.
                if (App.appState.supportState.uiState == UiState.Empty) {
                    onBindingReady()
                } else {
                    UtilsLogin.navigateFromLogin(viewModel, false)
                }
            }
            InitialLoginUseCase::class.java.name -> {
                with(binding) {
                    imageLeft.visibility = View.VISIBLE
                    textThird.visibility = View.VISIBLE
                    layoutMiddle.visibility = View.VISIBLE

                    // Show a button for each login method the server offers
                    val response = App.appState.authState.authResponse
                    // With no auth response, none of the five method layouts is shown or wired,
                    // and only the image, title and middle layout are visible.
                    if (response != null) {
                        // 1. Apple Button
                        if (response.nextStepOf("appleMethod") != null) {
                            layoutTop.visibility = View.VISIBLE
                            // The first argument to loginWithNetworkCheck is only the analytics
                            // method value; the second is the action that runs when online, either
                            // a lambda or an action object such as FacebookLoginAction.
                            buttonPrimary.setOnClickListener { loginWithNetworkCheck("apple") { startAppleLogin() } }
                        }
                        // 2. Facebook Button
                        if (response.nextStepOf("facebookMethod") != null) {
                            layoutFirst.visibility = View.VISIBLE
                            buttonTertiary.setOnClickListener {
                                loginWithNetworkCheck("facebook", FacebookLoginAction(this@LoginFragment))
                            }
                        }
                        // 3. Google Button
                        if (response.nextStepOf("googleMethod") != null) {
                            layoutSecond.visibility = View.VISIBLE
                            buttonQuaternary.setOnClickListener { loginWithNetworkCheck("google") { startGoogleSignIn() } }
                        }
                        // 4. Email Button
                        if (response.nextStepOf("emailOtpMethod") != null) {
                            layoutBottom.visibility = View.VISIBLE
                            buttonSecondary.setOnClickListener {
                                loginWithNetworkCheck("email") {
                                    viewModel.navigateTo(LoginFragmentDirections.loginEmail())
                                }
                            }
                        }
                        // 5. QR Code / VFO SMS
                        if (response.nextStepOf("vfoSmsOtpMethod") != null) {
                            layoutCardContent.visibility = View.VISIBLE
                            buttonQuinary.setOnClickListener {
                                loginWithNetworkCheck("vfo_sms", NavigateToUnableToLoginAction(this@LoginFragment))
                            }
                        }
                    }

                    // An OTP code in the arguments comes from the email magic link
                    val otpCode = navArgs.otpCode
                    // When there is a code, it is submitted only if UtilsLogin still records that
                    // an activation email was sent; otherwise the invalid-verification alert is
                    // shown and loading is not hidden on this path.
                    if (otpCode.isNullOrEmpty()) {
                        viewModel.hideLoading()
                    } else {
                        val isEmailActivationSent = UtilsLogin.isEmailActivationSent()

                        if (isEmailActivationSent) {
                            // If no user is stored, emailAddress is passed as null and the auth
                            // flow still starts.
                            val userEmail = App.appState.authState.user?.email
                            App.appState.formState.method = "emailOtpMethod" // onFragmentHidden tells a wrong code by it
                            viewModel.startAuthFlow(
                                ActivateDeviceUseCase.Input(
                                    type = "email",
                                    emailAddress = userEmail,
                                    emailOtp = otpCode
                                )
                            )
                        } else {
                            // Error handling
                            viewModel.showErrorAlert(
                                App.getLocalization().getString("login.invalid_email_login_verification.title"),
                                App.getLocalization().getString("login.invalid_email_login_verification.header"),
                                App.getLocalization().getString("login.invalid_email_login_verification.error_text"),
                                App.getLocalization().getString("login.invalid_email_login_verification.button_ok"),
                                10
                            )
                        }
                    }
                }
            }
            ChannelHoppingUseCase::class.java.name -> {
                // runBlocking waits until the dark-mode setting is stored, so that write finishes
                // before doInitialLoad begins.
                runBlocking { App.instance.authRepository.setDarkMode(true) }
                viewModel.doInitialLoad()
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val authState = App.appState.authState
        authState.lastResult = null
        authState.isProcessing = false
        if (e1.e()) return
        if (e1.d()) return
        viewModel.hideLoading()

        // The skip flag is cleared before navigating, so the skip happens only once.
        if (App.appState.authState.isSkipLogin) {
            App.appState.authState.isSkipLogin = false
            UtilsLogin.navigateFromLogin(viewModel, true)
        } else {
            with(binding) {
                actionBarIncluded.button.setOnClickListener { checkConnectionAndLoad() }

                // While firstLoad is true, onFragmentShown uses the primary color and the top
                // divider; imageRight sets it back to false.
                viewModel.firstLoad = true

                // One-shot timer: after 100 ms it cancels itself and posts checkConnectionAndLoad
                // to the main thread, because TimerTask runs on the timer's own thread and the
                // binding must be touched on the main thread.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        UtilsUI.runOnMainThread { checkConnectionAndLoad() }
                    }
                }, 100)
                val formState = App.appState.formState
                // The locked-OTP alert applies only to the SMS method; the flag is then cleared so
                // the alert appears once.
                if (formState.isOtpLocked && formState.method == "vfoSmsOtpMethod") {
                    viewModel.showErrorAlert(
                        App.getLocalization().getString("login.unable_login.otp.error_otp_attempts_left.title"),
                        App.getLocalization().getString("login.unable_login.otp.error_otp_attempts_left.header"),
                        App.getLocalization().getString("login.unable_login.otp.error_otp_attempts_left.text"),
                        App.getLocalization().getString("login.unable_login.otp.error_otp_attempts_left.button_ok"),
                        0
                    )
                    App.appState.formState.isOtpLocked = false
                }
                imageRight.setOnClickListener {
                    viewModel.firstLoad = false
                    // 1003 makes openAppSettings request the camera permission for the QR login.
                    openAppSettings(1003)
                }
                // Observing with viewLifecycleOwner stops delivery when the view is destroyed;
                // each emitted result goes to onLoginResult.
                App.appState.authState.loginResult.observe(viewLifecycleOwner) { loginResult ->
                    viewModel.onLoginResult(loginResult)
                }
            }
        }
    }

    /**
     * Used for the delayed first check and for every tap on the retry button. Offline, it sets a
     * gray status bar, shows the error view in the included action bar, and hides the middle
     * layout and dividers. Online, it hides that view and starts doInitialLogin again.
     */
    fun checkConnectionAndLoad() {
        val connectivityManager =
            App.instance.getSystemService("connectivity") as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val isConnected = if (network != null) {
            val actNw = connectivityManager.getNetworkCapabilities(network)
            actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
        } else {
            false
        }
        if (!isConnected) {
            // Show the offline error view
            UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f0f0f0)
            binding.actionBarIncluded.let { ViewUtils.showErrorView(it) }
            binding.layoutMiddle.visibility = View.GONE
            binding.viewDividerTop.visibility = View.GONE
            binding.viewDividerBottom.visibility = View.GONE
            binding.actionBarIncluded.layoutRoot.visibility = View.VISIBLE
        } else {
            binding.actionBarIncluded.layoutRoot.visibility = View.GONE
            viewModel.viewModelScope.launch { viewModel.doInitialLogin() }
        }
    }

    /**
     * Gate for every login button. Online, it sends "reg_login_clicked" through UtilsBoxever with
     * a payload such as {"method" to "google"} and then runs onConnected. Offline, it shows the
     * offline alert, and onConnected never runs.
     */
    fun loginWithNetworkCheck(method: String, onConnected: () -> Unit) {
        val connectivityManager = App.instance.getSystemService("connectivity") as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val isConnected = if (network != null) {
            val actNw = connectivityManager.getNetworkCapabilities(network)
            actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
        } else {
            false
        }
        if (isConnected) {
            UtilsBoxever.sendEvent("reg_login_clicked", "Login", hashMapOf("method" to method))
            onConnected()
        } else {
            // Show popup for offline
            viewModel.showErrorAlert(
                App.getLocalization().getString("offline.title"),
                App.getLocalization().getString("offline.header"),
                App.getLocalization().getString("offline.message"),
                App.getLocalization().getString("offline.button_ok"),
                0
            )
        }
    }

    /**
     * Builds the Google client lazily and caches it on app.huaweiUtils.signInClient, so later
     * calls reuse it. signOut runs before signInIntent is read so that a new sign-in does not
     * silently reuse the last account. Loading is shown only when an intent was obtained, and the
     * result returns to onActivityResult with code 80.
     */
    fun startGoogleSignIn() {
        var intent: Intent? = null
        val app = App.instance
        val huaweiUtils = app.huaweiUtils
        if (huaweiUtils.signInClient == null) {
            val clientId = if ("production" == "production") {
                "YOUR_PRODUCTION_CLIENT_ID.apps.googleusercontent.com"
            } else {
                "YOUR_STAGING_CLIENT_ID.apps.googleusercontent.com"
            }
            // requestIdToken makes a successful result carry an ID token issued for the given
            // client id, and requestEmail adds the account's address.
            val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .build()
            huaweiUtils.signInClient = GoogleSignIn.getClient(app, signInOptions)
        }
        val signInClient = huaweiUtils.signInClient
        if (signInClient != null) {
            signInClient.signOut()
            intent = signInClient.signInIntent
        }
        if (intent != null) {
            viewModel.showLoading()
            // 80: Google sign-in request code, handled in onActivityResult
            startActivityForResult(intent, 80)
        }
    }

    /**
     * Sets firstLoad so that when this screen is shown again after the Apple screen, it uses the
     * first-load colors and divider.
     */
    fun startAppleLogin() {
        viewModel.firstLoad = true
        viewModel.navigateTo(LoginFragmentDirections.loginApple())
    }

    /**
     * If no app can handle the URL, startActivity throws; the exception is logged through Timber
     * and the screen stays as it is.
     */
    fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * Runs on every resume and after a language switch, so labels follow the current localization.
     * When isFooterHidden is set, all four footer views are hidden. Otherwise they are shown and
     * labelled: the language link calls openAppSettings(220), and terms and privacy open URLs read
     * from the localization.
     */
    fun applyLocalizedTexts() {
        with(binding) {
            UtilsLocalization.setText(textThird, "login.landing.screen_title")
            UtilsLocalization.setText(buttonPrimary, "login.landing.continue_apple")
            UtilsLocalization.setText(buttonTertiary, "login.landing.continue_facebook")
            UtilsLocalization.setText(buttonQuaternary, "login.landing.continue_google")
            UtilsLocalization.setText(buttonSecondary, "login.landing.continue_email")
            UtilsLocalization.setText(buttonQuinary, "login.landing.unable_login")
            if (App.appState.authState.isFooterHidden) {
                UtilsLocalization.hide(textChangeLanguage)
                UtilsLocalization.hide(textTermsOfUse)
                UtilsLocalization.hide(textDelimiter)
                UtilsLocalization.hide(textPrivacyNotice)
            } else {
                UtilsLocalization.show(textChangeLanguage)
                UtilsLocalization.setText(textChangeLanguage, "login.landing.language")
                textChangeLanguage.setOnClickListener { openAppSettings(220) }
                UtilsLocalization.show(textTermsOfUse)
                UtilsLocalization.setText(textTermsOfUse, "login.landing.terms")
                textTermsOfUse.setOnClickListener { openUrl(App.localization.getString("login.landing.terms_url")) }
                UtilsLocalization.show(textDelimiter)
                UtilsLocalization.show(textPrivacyNotice)
                UtilsLocalization.setText(textPrivacyNotice, "login.landing.privacy")
                textPrivacyNotice.setOnClickListener { openUrl(App.localization.getString("login.landing.privacy_url")) }
            }
        }
    }

    /**
     * The base behavior runs first, and then the code selects an in-screen action: 11 starts Apple
     * login, 14 starts Google sign-in, 1003 requests the camera permission with
     * ScheduleQrLoginAction, and 220 switches language. Any other code gets only the base
     * behavior.
     */
    override fun openAppSettings(requestCode: Int) {
        super.openAppSettings(requestCode)
        when (requestCode) {
            11 -> startAppleLogin()
            14 -> startGoogleSignIn()
            // 1003: camera permission for the QR flow
            1003 -> requestPermissionWithCallback(
                Manifest.permission.CAMERA,
                ScheduleQrLoginAction(this)
            )
            // 220: switch between Arabic and English
            220 -> {
                // Toggle: AR becomes EN, and EN or any other language becomes AR. The view model
                // stores the change first, then supportState is updated, then the locale is
                // applied, and each blocking step finishes before the next one starts.
                val targetLanguage = if (App.appState.supportState.language == Language.AR) Language.EN else Language.AR
                runBlocking {
                    viewModel.changeLanguage(targetLanguage)
                }
                App.appState.supportState.language = targetLanguage
                runBlocking {
                    applyLocale()
                }
                e1.z(requireActivity())
                // Each of the five buttons gets its layout direction from e1.h(): true gives RTL,
                // and false or null gives LTR. The labels are then refreshed in the new language.
                binding.buttonPrimary.layoutDirection = if (e1.h() == true) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                binding.buttonTertiary.layoutDirection = if (e1.h() == true) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                binding.buttonQuaternary.layoutDirection = if (e1.h() == true) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                binding.buttonSecondary.layoutDirection = if (e1.h() == true) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                binding.buttonQuinary.layoutDirection = if (e1.h() == true) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                applyLocalizedTexts()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to authState.callbackManager first, whatever its request code; only
        // code 80 is also passed to handleGoogleSignInResult, with data that may be null.
        App.appState.authState.callbackManager.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            80 -> viewModel.handleGoogleSignInResult(data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onFragmentShown() {
        // For example, with firstLoad true the status bar is primary, the top divider is visible
        // and the bottom one is hidden; with false the status bar is black and the dividers swap.
        // The error view and middle layout are always hidden here.
        UtilsUI.setFragmentStatusBarColor(
            this,
            if (viewModel.firstLoad) R.color.color_primary else R.color.color_black
        )
        binding.viewDividerTop.visibility =
            if (viewModel.firstLoad) View.VISIBLE else View.GONE
        binding.viewDividerBottom.visibility =
            if (!viewModel.firstLoad) View.VISIBLE else View.GONE
        binding.actionBarIncluded.layoutRoot.visibility = View.GONE
        binding.layoutMiddle.visibility = View.GONE
    }

    override fun onFragmentHidden() {
        // Only the ActivateDevice use case is handled. Because `when` takes the first match, the
        // pending-OTP alert wins if both flags are set. The method and both flags are then cleared
        // whatever matched, so each alert appears at most once; other use cases leave formState
        // untouched.
        val useCase = App.appState.useCaseState.currentUseCase
        val formState = App.appState.formState
        when (useCase) {
            ActivateDeviceUseCase::class.java.name -> {
                when {
                    formState.isOtpPending && formState.method == "emailOtpMethod" -> {
                        viewModel.showErrorAlert(
                            App.getLocalization().getString("login.invalid_email_otp.title"),
                            App.getLocalization().getString("login.invalid_email_otp.header"),
                            App.getLocalization().getString("login.invalid_email_otp.text"),
                            App.getLocalization().getString("login.invalid_email_otp.button_ok"),
                            0
                        )
                    }
                    formState.isOtpLocked && formState.method == "emailOtpMethod" -> {
                        viewModel.showErrorAlert(
                            App.getLocalization().getString("login.invalid_email_otp_attempts_left.title"),
                            App.getLocalization().getString("login.invalid_email_otp_attempts_left.header"),
                            App.getLocalization().getString("login.invalid_email_otp_attempts_left.text"),
                            App.getLocalization().getString("login.invalid_email_otp_attempts_left.button_ok"),
                            0
                        )
                    }
                }
                formState.method = ""
                formState.isOtpPending = false
                formState.isOtpLocked = false
            }
        }
    }

    /**
     * Reapplies the localized texts whenever the fragment returns to the foreground, for example
     * after the terms or privacy page opened by openUrl.
     */
    override fun onResume() {
        super.onResume()
        applyLocalizedTexts()
    }
}
