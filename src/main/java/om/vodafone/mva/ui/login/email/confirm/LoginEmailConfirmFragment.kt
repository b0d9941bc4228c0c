/*
 * Shows the check-your-email screen reached after the link is requested: a localized title, a
 * message naming the stored address, a button to open the mail app and a back button mirrored for
 * Arabic. Its layout switching matches the e-mail entry screen. When App.appState.useCaseState
 * holds InitialLoadUseCase's class name, onViewModelReady starts the initial load and an FAQ
 * fetch, and onReady hands navigation out of the login flow to UtilsLogin.
 */
package om.vodafone.mva.ui.login.email.confirm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.CardDetailBinding
import om.vodafone.mva.domain.usecase.InitialLoadUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.IndexedClickListener
import om.vodafone.mva.ui.common.utils.TextLocalizer
import om.vodafone.mva.ui.common.utils.UtilsLogin
import om.vodafone.mva.ui.login.LoginActionClickListener

class LoginEmailConfirmFragment :
    BaseFragment<CardDetailBinding, LoginEmailConfirmViewModel>(
        LoginEmailConfirmViewModel::class,
        R.layout.fragment_login_email_confirm
    ) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding) {
            viewModel.hideLoading()
            btnLoginEmailConfirmBack.setOnClickListener(LoginActionClickListener(this@LoginEmailConfirmFragment, 1))
            rightIcon.setOnClickListener(IndexedClickListener(this@LoginEmailConfirmFragment, 29))
            btnOpenEmailApp.setOnClickListener(DispatchingClickListener(this@LoginEmailConfirmFragment, 29))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        with(binding) {
            // Mirror the back arrow for right-to-left Arabic layout.
            btnLoginEmailConfirmBack.scaleX = if (App.appState.supportState.language == Language.AR) {
                -1f
            } else {
                // Any language other than AR resets scale to 1, so returning from Arabic undoes
                // the mirroring on the next resume.
                1f
            }

            // with(TextLocalizer) lets the localize calls below resolve against that object.
            with(TextLocalizer) {
                localize(lblLoginEmailConfirmTitle, "login.check_email.screen_title")

                localize(
                    lblLoginEmailConfirmMessageTitle,
                    "login.check_email.title"
                )

                // A null stored e-mail becomes an empty string, so the body is still formatted,
                // just without an address.
                localizeFormatted(
                    lblLoginEmailConfirmMessageBody,
                    "login.check_email.text$",
                    App.appState.authState.email ?: "",
                )

                localize(btnOpenEmailApp, "login.check_email.button_open_app")
            }
        }
    }

    override fun onBindingReady() {
        binding.layProgress.visibility = View.GONE
        binding.layMain.visibility = View.VISIBLE
    }

    override fun onFragmentShown() {
        binding.layProgress.visibility = View.VISIBLE
        binding.layMain.visibility = View.GONE
    }

    override fun onViewModelReady() {
        // Fires only when the shared state holds exactly InitialLoadUseCase's name; any other
        // value leaves both fetches unstarted.
        if (App.appState.useCaseState.boxeverState == InitialLoadUseCase::class.java.name) {
            viewModel.apply {
                // The load runs in viewModelScope and is cancelled with the view model.
                viewModelScope.launch {
                    confirmUseCase.execute(EmptyInput())
                }

                // The FAQ fetch runs in GlobalScope instead, so it continues after this screen and
                // its view model are gone, with no ordering against the load above.
                GlobalScope.launch {
                    emailStatusUseCase.fetchFaqs()
                }
            }
        }
    }

    override fun onReady() {
        if (App.appState.useCaseState.boxeverState == InitialLoadUseCase::class.java.name) {
            // Uses the same gate as onViewModelReady and passes the view model and false to
            // UtilsLogin.navigateFromLogin, which chooses the destination.
            UtilsLogin.navigateFromLogin(viewModel, false)
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
