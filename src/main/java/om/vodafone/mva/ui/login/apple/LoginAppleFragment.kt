/*
 * Shows the Apple sign-in page in a WebView and then drives the login steps that follow it. When
 * the activity is created, the fragment builds the authorize URL from a client id and redirect
 * chosen by build flavor, then loads it with JavaScript on and caching off. LoginWebViewClient
 * watches each loaded resource and, once a URL contains the redirect, reads the id_token form
 * field and hands it to AppleLoginCallback. The use-case name in App.appState picks the next step:
 * device activation or initial load in onViewModelReady, then saving the user or navigating on in
 * onReady.
 */
package om.vodafone.mva.ui.login.apple

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.BuildConfig
import om.vodafone.mva.R
import app.vodafone.mva.databinding.WebViewBinding3
import om.vodafone.mva.domain.usecase.InitialLoadUseCase
import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.UtilsLogin
import timber.log.Timber

class LoginAppleFragment : BaseFragment<WebViewBinding3, LoginAppleViewModel>(
    LoginAppleViewModel::class,
    R.layout.fragment_login_apple,
    R.color.color_black
) {

    companion object {
        const val NO_ID = 0
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.hideLoading()

        // Any flavor other than "production" uses the staging value, and the redirect below
        // follows the same rule, so the client id and redirect always match one environment.
        val clientId = when (BuildConfig.FLAVOR) {
            "production" -> "APPLE_SERVICE_ID_PRODUCTION"
            else -> "APPLE_SERVICE_ID_STAGING"
        }

        val redirectUrl = when (BuildConfig.FLAVOR) {
            "production" -> "https://auth-prod.example/__/auth/handler"
            else -> "https://auth-staging.example/__/auth/handler"
        }

        // With response_mode=form_post the provider posts the code and id_token to the redirect
        // page, which is why the client reads the token from a form field and not from the URL.
        val webUrl = "https://appleid.apple.com/auth/authorize?" +
                "client_id=$clientId&redirect_uri=$redirectUrl" +
                "&scope=name%20email&response_type=code+id_token&response_mode=form_post"

        // No cache is used, so the sign-in page is fetched fresh. JavaScript must be on for
        // evaluateJavascript in the client to work.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.javaScriptEnabled = true

        // The client gets the same redirect string used in the query, so its contains check
        // matches where the form is posted.
        binding.webView.webViewClient =
            LoginWebViewClient(
                redirectUrl,
                this
            )

        binding.webView.loadUrl(webUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class LoginWebViewClient(private val redirectUrl: String, private val fragment: LoginAppleFragment) :
        WebViewClient() {
        /**
         * This runs for every resource the page loads, so each matching URL starts a new script
         * run.
         */
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // Once the redirect page is reached, read the id_token from the posted form
            if (url?.contains(redirectUrl) == true && view != null) {
                // The script takes the value of the first element named id_token, and the result
                // comes back later in the callback, not from this call.
                view.evaluateJavascript(
                    "document.getElementsByName('id_token')[0].value",
                    AppleLoginCallback(fragment)
                )
            }
        }

        // Legacy callback; the API 23+ overload below forwards to it
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String, failingUrl: String
        ) {

            // The activity check keeps requireActivity from throwing when the fragment is
            // detached, and the error is logged either way.
            if (fragment.activity != null) Toast.makeText(
                fragment.requireActivity(),
                description,
                Toast.LENGTH_SHORT
            ).show()
            Timber.e("Apple Login failed: ($errorCode) $description [$failingUrl]")
        }

        @TargetApi(android.os.Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            req: WebResourceRequest,
            rerr: WebResourceError
        ) {
            // The description is a CharSequence, so it is turned into a String to match the older
            // signature.
            onReceivedError(
                view = view,
                errorCode = rerr.errorCode,
                description = rerr.description.toString(),
                failingUrl = req.url.toString()
            )
        }


    }

    /**
     * Closing an error alert logs out and goes back to the login destination, so sign-in starts
     * again.
     */
    override fun clearErrorAlert() {
        super.clearErrorAlert()
        UtilsLogin.logout(null)
        viewModel.navigateTo(ActionOnlyNavDirections(R.id.toLogin))
    }

    /**
     * onFragmentShown hides the main layout behind the progress layout, and this method reverses
     * that.
     */
    override fun onBindingReady() {
        binding.layProgress.visibility = View.GONE
        binding.layMain.visibility = View.VISIBLE
    }

    override fun onFragmentShown() {
        binding.layProgress.visibility = View.VISIBLE
        binding.layMain.visibility = View.GONE
    }

    override fun onViewModelReady() {
        // The case is chosen from shared app state, and a name matching neither branch does
        // nothing. The token is passed as it stands, even if it is still null.
        when (App.appState.useCaseState.useCaseName) {
            ActivateDeviceUseCase::class.java.name -> {
                with(viewModel) {
                    viewModelScope.launch {
                        sgwUseCase.value.execute(
                            ActivateDeviceUseCase.Input(
                                type = "apple",
                                token = token
                            )
                        )
                    }
                }
            }
            InitialLoadUseCase::class.java.name -> {
                viewModel.doInitialLoad()
            }
        }
    }

    override fun onReady() {
        when (App.appState.useCaseState.useCaseName) {
            ActivateDeviceUseCase::class.java.name -> {
                // The user is saved before the session check, so both of checkSession's callbacks
                // run with the user already stored.
                with(UtilsLogin) {
                    saveUser()
                    // The first callback loads initial data, the second pops three destinations back.
                    checkSession({ viewModel.doInitialLoad() }) {
                        viewModel.apply {
                            navigateBack()
                            navigateBack()
                            navigateBack()
                        }
                    }
                }
            }
            InitialLoadUseCase::class.java.name -> {
                UtilsLogin.navigateFromLogin(viewModel, false)
            }
        }
    }

}
