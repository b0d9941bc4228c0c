/*
 * Shows the e-mail step of the login flow, where a sign-in link is requested for the stored
 * address and the user is then sent to the confirmation screen. Setup wires the click listeners
 * and a text watcher, and onResume fills the labels from App.localization. onFragmentShown and
 * onBindingReady switch between the progress layout and the main layout. onViewModelReady and
 * onReady act only while App.appState.useCaseState holds ActivateDeviceUseCase's class name: the
 * first launches the request, and the second records that it was sent, stores a User and emits the
 * navigation event.
 */
package om.vodafone.mva.ui.login.email

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.LoginFormBinding
import om.vodafone.mva.domain.entity.User
import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.base.OnClickDispatcher
import om.vodafone.mva.ui.common.ActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsLogin

class LoginEmailFragment : BaseFragment<LoginFormBinding, LoginEmailViewModel>(
    LoginEmailViewModel::class,
    R.layout.fragment_login_email
) {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding) {
            viewModel.hideLoading()
            logo.setOnClickListener(OnClickDispatcher(this@LoginEmailFragment, 25))
            btnEmailGetLink.setOnClickListener(ActionClickListener(this@LoginEmailFragment, 26))
            // EmailTextWatcher receives this fragment, so edits to inputField are reported back to
            // it rather than handled here.
            inputField.addTextChangedListener(EmailTextWatcher(this@LoginEmailFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Texts are assigned on every resume instead of once, so a language change made while the
     * screen was paused is shown when it returns.
     */
    override fun onResume() {
        super.onResume()

        with(binding) {
            lblTitle.text = App.localization.getString("login.enter_email.screen_title")
            inputLayout.hint = App.localization.getString("login.enter_email.email_hint")
            btnEmailGetLink.text = App.localization.getString("login.enter_email.button_get_link")
        }
    }

    /**
     * This and onFragmentShown set the same two layouts to opposite states, so whichever runs last
     * decides whether the spinner or the form is visible.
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
        // The check compares fully qualified class-name strings, so any other value in the shared
        // state, including null, skips the request entirely.
        if (App.appState.useCaseState.boxeverState == ActivateDeviceUseCase::class.java.name) {
            viewModel.apply {
                // Requests the sign-in link for the entered e-mail address.
                viewModelScope.launch {
                    // Runs in viewModelScope, so it is cancelled if the view model is cleared; the
                    // address comes from authState.email, not from inputField, so it must already
                    // be stored there.
                    sgwUseCase.execute(
                        ActivateDeviceUseCase.Input(
                            "email",
                            emailAddress = App.appState.authState.email
                        )
                    )
                }
            }
        }
    }

    override fun onReady() {
        // Same gate as onViewModelReady, so the flag, user and navigation change only together
        // with the request above.
        if (App.appState.useCaseState.boxeverState == ActivateDeviceUseCase::class.java.name) {
            UtilsLogin.setEmailActivationSent(true)
            // The new User carries only the e-mail; the other four fields are null and replace any
            // user held before.
            App.appState.authState.user =
                User(null, null, App.appState.authState.email, null, null)
            // Navigation goes through the view model's navigationEvents instead of a direct
            // NavController call, using an action with no arguments.
            viewModel.navigationEvents.value =
                BaseNavigationAction.To(ActionOnlyNavDirections(R.id.loginEmailConfirm))
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
