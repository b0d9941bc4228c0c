/*
 * Collects a mobile number so the user can request an OTP when they cannot log in. sendNumber
 * builds the full number from the input and stores it in authState. It then sets the form method
 * and starts ActivateDeviceUseCase in the view model's scope. onViewModelReady and onReady act
 * only when useCaseState.boxeverState holds that use case's class name: the first runs the use
 * case again with the stored number, and the second navigates to the confirmation screen.
 * onFragmentShown shows the progress layout and onBindingReady switches back to the main layout.
 */
package om.vodafone.mva.ui.login.unabletologin

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.TextInputFormBinding
import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.ClickDispatcher
import om.vodafone.mva.ui.common.utils.UtilsLogin
import om.vodafone.mva.ui.envswitch.log.ViewClickDispatcher

class LoginUnableToLoginFragment : BaseFragment<TextInputFormBinding, LoginUnableToLoginViewModel>(
    LoginUnableToLoginViewModel::class,
    R.layout.fragment_login_unable_to_login
) {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Function send number
         * @param it: LoginUnableToLoginFragment
         */
        @JvmStatic
        fun sendNumber(it: LoginUnableToLoginFragment) {
            it.viewModel.run {
                (it.safeBinding.etNumber.text?.trim()?.toString() ?: "").run {
                    App.bsAppSettings.authState.phoneNumber = "968" + this
                }

                // The sign-in goes on by SMS OTP; the login screen reads this method for its OTP alerts.
                App.bsAppSettings.formState.method = "vfoSmsOtpMethod"

                // The request runs in viewModelScope, so it is not tied to the view and is
                // cancelled only when the view model is cleared.
                viewModelScope.launch {
                    useCase.execute(
                        ActivateDeviceUseCase.Input("phone", phoneNumber = App.bsAppSettings.authState.phoneNumber)
                    )
                }
            }
        }
    }


    override fun onViewModelReady() {
        // The stored state is compared with the fully qualified class name of
        // ActivateDeviceUseCase. Any other value skips the call.
        if (App.bsAppSettings.useCaseState.boxeverState == ActivateDeviceUseCase::class.java.name) {
            viewModel.apply {
                viewModelScope.launch {
                    useCase.execute(
                        ActivateDeviceUseCase.Input("phone", phoneNumber = App.bsAppSettings.authState.phoneNumber)
                    )
                }
            }
        }
    }

    override fun onReady() {
        // Same gate as in onViewModelReady, here used to move to the loginUnableToLoginConfirm
        // destination.
        if (App.bsAppSettings.useCaseState.boxeverState == ActivateDeviceUseCase::class.java.name) {
            viewModel.apply {
                navigateTo(ActionOnlyNavDirections(R.id.loginUnableToLoginConfirm))
            }
        }
    }

    override fun onBindingReady() {
        safeBinding.run {
            layProgress.isVisible = false
            layMain.isVisible = true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Clears any loading state left on the view model before the listeners are attached.
        viewModel.hideLoading()

        safeBinding.run {
            closeImage.setOnClickListener(ViewClickDispatcher(this@LoginUnableToLoginFragment, 2))

            btnGetOTP.setOnClickListener(ClickDispatcher(this@LoginUnableToLoginFragment, 27))

            etNumber.addTextChangedListener(UnableToLoginTextWatcher(this@LoginUnableToLoginFragment))
        }
    }

    override fun onFragmentShown() {
        safeBinding.layProgress.isVisible = true
        safeBinding.layMain.isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        safeBinding.run {
            // The form stays left-to-right for every language, unlike the text direction chosen on
            // the QR screen.
            formLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR

            lblTitle.text = App.bsLocalization().getString("login.unable_login.mobile.screen_title")
            // The visible prefix matches the "968" that sendNumber puts before the typed digits.
            nicknameInput.setText("+968")
            numberLayout.hint = App.bsLocalization().getString("login.unable_login.mobile.mobile_hint")

            lblDescription.text = App.bsLocalization().getString("login.unable_login.mobile.mobile_description")
            btnGetOTP.text = App.bsLocalization().getString("login.unable_login.mobile.button_get_otp")
        }
    }
}
