/*
 * Drives login for a fragment: it starts device activation, checks scanned or typed codes before
 * channel hopping, runs the initial load, and handles Google and Facebook sign-in results. Use
 * cases are injected through Koin and mostly run in viewModelScope. enteredCode is the state
 * shared between onLoginResult and doChannelHopping. Error alerts carry a request code that
 * onConfigChanged turns back into a retry.
 */
package om.vodafone.mva.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetFaqsUseCase
import om.vodafone.mva.domain.usecase.InitialLoadUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase
import om.vodafone.mva.domain.usecase.login.ChannelHoppingUseCase
import om.vodafone.mva.domain.usecase.login.InitialLoginUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.utils.LoginRetryAction
import om.vodafone.mva.ui.common.utils.UtilsUI
import org.koin.core.component.inject

class LoginViewModel : BaseFragmentViewModel() {
    var firstLoad = true
    var enteredCode = ""
    var authChannel: ActivateDeviceUseCase.Input? = null
    var hostFragment: Fragment? = null

    internal val sgwUseCase: InitialLoginUseCase by inject()
    internal val sgwAuthUseCase: ActivateDeviceUseCase by inject()
    internal val initialLoadUseCase: InitialLoadUseCase by inject()
    private val followUpUseCase: GetFaqsUseCase by inject()
    private val sgwEnvUseCase: ChannelHoppingUseCase by inject()

    fun startAuthFlow(input: ActivateDeviceUseCase.Input) {
        // The channel is stored before the launch, so it is kept even while activation is still
        // running.
        authChannel = input

        viewModelScope.launch { sgwAuthUseCase.execute(input) }
    }

    fun doChannelHopping() {
        val codeToUse = enteredCode

        // A code is accepted only with the "VFO " prefix and at least one space after it. "VFO ab
        // cd" leaves "ab cd" and goes to the use case in full, prefix included, while "VFO abcd"
        // or "abcd" shows the scan error.
        if (codeToUse.startsWith("VFO ")) {

            val codeStringSplit = codeToUse.substring(4)

            val haveWhiteSpace = codeStringSplit.contains(" ")

            if (haveWhiteSpace) {

                viewModelScope.launch {
                    sgwEnvUseCase.execute(ChannelHoppingUseCase.Input(codeToUse))
                }
            } else {
                // Request code 0 matches no branch in onConfigChanged, so this alert offers no
                // retry.
                showErrorAlert(
                    "",
                    "",
                    App.localizer().getString("login.scan_qr.error"),
                    App.localizer().getString("general.ok"),
                    0
                )
            }
        } else {
            showErrorAlert(
                "",
                "",
                App.localizer().getString("login.scan_qr.error"),
                App.localizer().getString("general.ok"),
                0
            )
        }
    }

    fun doInitialLoad() {
        viewModelScope.launch { initialLoadUseCase.execute(EmptyInput(), false) }
        // The FAQ fetch runs in GlobalScope, so unlike the initial load it is not cancelled when
        // the view model is cleared.
        GlobalScope.launch { followUpUseCase.fetchFaqs() }
    }

    /**
     * A code scanned by the QR login sheet; it goes through the same check as a typed code.
     */
    fun onLoginResult(code: String?) {
        // A null scan is ignored, and enteredCode keeps its earlier value.
        if (code == null) return
        enteredCode = code
        doChannelHopping()
    }

    // request codes: 10 initial load, 12 Facebook profile retry, 13 Google sign-in retry
    override fun onConfigChanged(requestCode: Int) {
        when (requestCode) {
            10 -> doInitialLoad()
            // A retry calls the handler with a null intent rather than the original one.
            13 -> handleGoogleSignInResult(null)
            12 -> requestFacebookProfile()
        }
    }

    fun handleGoogleSignInResult(intent: Intent?) {
        val googleHuaweiUtils = App.utilsProvider().googleHuaweiUtils()
        googleHuaweiUtils.handleSignInTaskResult(intent)
        try {
            val account = googleHuaweiUtils.signInTask?.getResult(ApiException::class.java)
            // A missing account stores an empty token rather than null.
            App.appSettings.zenAuthState.googleToken = account?.idToken.orEmpty()
            googleHuaweiUtils.onGoogleSignIn(
                this,
                account
            )
        } catch (apiException: ApiException) {
            // API failures post a retry action to the main thread. Any other exception hides
            // loading and shows the generic error with request code 13, so its retry reruns this
            // method.
            UtilsUI.runOnMainThread(LoginRetryAction(this))
        } catch (exception: Exception) {
            hideLoading()
            this.showErrorAlert(
                "general_error.title",
                "general_error.header",
                "general_error.unknown_error_text",
                "general_error.button_retry",
                13
            )
            timber.log.Timber.e("Google SignIn failed: $exception")
        }
    }

    fun requestFacebookProfile() {
        try {
            // The callback hands the response's raw JSON, with the fields requested below, to
            // FacebookAuthStrategy together with this view model; the request itself runs
            // asynchronously.
            val request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken()
            ) { `object`, response ->
                FacebookAuthStrategy.attachListener(response!!.jsonObject.toString(), this)
            }
            val parameters = Bundle()
            parameters.putString("fields", "id,name,email")
            request.parameters = parameters
            request.executeAsync()
        } catch (ex: Exception) {
            // Only failures thrown while building or starting the request are caught here. Its
            // retry code 12 calls requestFacebookProfile again.
            timber.log.Timber.e(ex)
            showUnknownError()
        }
    }

    fun showUnknownError() {
        showErrorAlert(
            "general_error.title",
            "general_error.header",
            "general_error.unknown_error_text",
            "general_error.button_retry",
            12
        )
    }
}
