/*
 * Drives the code-entry screen of the unable-to-login flow and reacts to the results of
 * ActivateDeviceUseCase and InitialLoadUseCase. The view model's OtpState picks which widgets
 * renderState shows. renderState runs at start, on each auth result change and after a failed
 * check. Data passes between steps through shared App.appState objects: formState holds the
 * failure flags and the resend delay, and authState holds the phone number and the user. The
 * base-class callbacks onViewModelReady, onReady and onFragmentHidden branch on whichever use case
 * is current, while a Timer kept in the view model holds the resend link disabled until its delay
 * ends.
 */
package om.vodafone.mva.ui.login.unabletologin.confirm

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.data.dto.SpanTextUtils
import app.vodafone.mva.databinding.FormScreenBinding
import om.vodafone.mva.domain.entity.User
import om.vodafone.mva.domain.usecase.InitialLoadUseCase
import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.UtilsLogin
import om.vodafone.mva.ui.common.utils.UtilsUI
import java.util.Timer
import java.util.TimerTask

/**
 * Uses the shared FormScreenBinding for the layout passed here, so every widget below is reached
 * through binding.
 */
class LoginUnableToLoginConfirmFragment :
    BaseFragment<FormScreenBinding, LoginUnableToLoginConfirmViewModel>(
        LoginUnableToLoginConfirmViewModel::class,
        R.layout.fragment_login_unable_to_login_confirm
    ) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    // Clears the OTP input once the shake animation has played
    private class ClearOtpTask(
        private val binding: FormScreenBinding,
        private val timer: Timer
    ) : TimerTask() {
        override fun run() {
            // TimerTask runs on the Timer's background thread, so the timer is cancelled here to
            // end that thread after this single run, and the text change is posted to the main
            // thread.
            timer.cancel()
            UtilsUI.runOnMainThread {
                binding.searchInput.setText("")
            }
        }
    }

    // Re-enables the resend link when the countdown ends
    private class ResendEnableTask(
        private val textView: TextView
    ) : TimerTask() {
        override fun run() {
            // Runs on the Timer thread, so the view change is posted to the main thread; the
            // darker colour marks the link as tappable again.
            UtilsUI.runOnMainThread {
                textView.isEnabled = true
                textView.setTextColor(ContextCompat.getColor(App.instance, R.color.color_gray_333333))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The screen has no loading overlay of its own; progress is shown through layProgress
        // instead (onFragmentShown).
        viewModel.hideLoading()

        // Every change to the auth result redraws the screen from the view model's current state.
        App.appState.authState.resultLiveData.observe(viewLifecycleOwner) {
            renderState()
        }

        binding.apply {
            btnBackImg.setOnClickListener {
                findNavController().navigateUp()
            }

            iconRight.setOnClickListener {
                viewModel.closeToDashboard()
            }

            searchInput.apply {
                setOnClickListener {
                    // Tapping the field moves the cursor to the end of the typed code instead of
                    // where the tap landed.
                    setSelection(text.length)
                }
                addTextChangedListener(ConfirmCodeTextWatcher(this@LoginUnableToLoginConfirmFragment))
            }

            lblResendOTP.setOnClickListener {
                // The countdown starts before the resend request, so the link is greyed and
                // disabled at once and a second tap cannot send another request.
                startResendCountdown()
                viewModel.doOtpResend()
            }
        }

        // The SMS retriever's code (MySMSBroadcastReceiver) fills the code field, which verifies it.
        App.appSettings.authState.smsCode.observe(viewLifecycleOwner) { code ->
            if (!code.isNullOrEmpty()) binding.searchInput.setText(code)
        }

        // Draws the initial state once, since the observer above may not fire before the first
        // result arrives.
        renderState()
    }

    override fun onDestroyView() {
        // Cancels the pending enable so a ResendEnableTask cannot touch this view's TextView after
        // the view is gone.
        viewModel.resendTimerTask?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        binding.apply {
            // Mirrors the back arrow horizontally for Arabic, where it must point the other way.
            btnBackImg.scaleX = if (App.appState.supportState.language == Language.AR) -1.0f else 1.0f

            // Texts are set on each resume, so they follow the current localization.
            lblTitle.text = App.localization.getString("login.unable_login.otp.screen_title")
            lblEnterOTP.text = App.localization.getString("login.unable_login.otp.headline")

            // The phone number is shown in bold inside the description
            val phoneNumber = "+${App.appState.authState.phoneNumber.orEmpty()}"
            val description = App.localization.getString("login.unable_login.otp.text\$", phoneNumber)
            // Splits the localized text around the first occurrence of the number, so only that
            // part gets the bold span and the text on either side stays plain.
            val before = description.substringBefore(phoneNumber)
            val after = description.substringAfter(phoneNumber)
            lblDescription.text = SpannableStringBuilder().apply {
                append(before)
                SpanTextUtils.appendWithSpans(this, phoneNumber, StyleSpan(Typeface.BOLD))
                append(after)
            }

            lblResendOTP.text = SpannableStringBuilder().apply {
                SpanTextUtils.appendWithSpans(
                    this,
                    App.localization.getString("login.unable_login.otp.resent_otp"),
                    UnderlineSpan()
                )
            }

            lblVerifying.text = App.localization.getString("login.unable_login.otp.verifying")
            lblBubble.text = App.localization.getString("login.unable_login.otp.resent_otp.description")
        }
    }

    override fun clearErrorAlert() {
        super.clearErrorAlert()
        // Dismissing an error alert drops the session and sends the user back to the login screen.
        UtilsLogin.logout(null)
        viewModel.navigateTo(ActionOnlyNavDirections(R.id.toLogin))
    }

    override fun onBindingReady() {
        binding.apply {
            // Once the binding exists, the form is shown in place of the progress layout;
            // onFragmentShown swaps them back while work is running.
            layProgress.isVisible = false
            layMain.isVisible = true
        }
    }

    override fun onFragmentShown() {
        binding.apply {
            layProgress.isVisible = true
            layMain.isVisible = false
        }
    }

    override fun onFragmentHidden() {
        // Only a finished device activation in the OTP_REQUESTED or NEW_USER state is handled
        // here; any other use case or state leaves the screen unchanged.
        if (App.appState.useCaseState.currentUseCaseName == ActivateDeviceUseCase::class.java.name) {
            when (viewModel.state) {
                OtpState.OTP_REQUESTED, OtpState.NEW_USER -> {
                    if (App.appState.formState.isOtpValid) {
                        // A valid code goes straight to login, skipping the error text and the
                        // formState reset below.
                        viewModel.navigateTo(ActionOnlyNavDirections(R.id.toLogin))
                        return
                    }

                    val formState = App.appState.formState
                    // isIncorrectOtp takes precedence over amount; for example, value 2.0 is shown
                    // as "2" in the incorrect-code message, amount alone gives the expired
                    // message, and neither flag gives the generic error.
                    if (formState.isIncorrectOtp) {
                        binding.lblError.text = App.localization.getString(
                            "login.unable_login.otp.error_incorrect_otp",
                            "${App.appState.formState.value.toInt()}"
                        )
                    } else if (formState.amount) {
                        binding.lblError.text = App.localization.getString("login.unable_login.otp.error_expired_otp")
                    } else {
                        binding.lblError.text = App.localization.getString("general_error.unknown_error_text")
                    }

                    // The flags are cleared after the message is chosen, so a later failure is not
                    // read with stale values from this one.
                    App.appState.formState.apply {
                        isIncorrectOtp = false
                        value = 0.0
                        amount = false
                    }

                    // The state is switched before renderState, so it draws the INCORRECT_OTP
                    // layout with its shake and clear.
                    viewModel.switchTo(OtpState.INCORRECT_OTP)

                    renderState()
                }

                else -> {
                    // No action required here
                }
            }
        }
    }

    // A failed device activation is told on the error line (onFragmentHidden), the code kept for another try.
    override fun toldOwnFailure() = App.appState.useCaseState.currentUseCaseName == ActivateDeviceUseCase::class.java.name

    override fun onViewModelReady() {
        // Only an initial load that is already the current use case is started when the view model
        // becomes ready.
        if (App.appState.useCaseState.currentUseCaseName == InitialLoadUseCase::class.java.name) {
            viewModel.doInitialLoad()
        }
    }

    override fun onReady() {
        when (App.appState.useCaseState.currentUseCaseName) {
            ActivateDeviceUseCase::class.java.name -> {
                when (viewModel.state) {
                    OtpState.OTP_REQUESTED -> {
                        // The verified number becomes the logged-in user
                        App.appState.authState.user = User(
                            null,
                            null,
                            null,
                            null,
                            App.appState.authState.phoneNumber
                        )

                        // The user is built first so it still takes the number; the number is
                        // cleared only after that.
                        App.appState.authState.phoneNumber = null

                        UtilsLogin.apply {
                            // The user is saved before checkSession runs. Its first callback
                            // starts the initial load, and its second pops four destinations off
                            // the back stack.
                            saveUser()
                            checkSession(
                                {
                                    viewModel.doInitialLoad()
                                },
                                {
                                    viewModel.navigateBack()
                                    viewModel.navigateBack()
                                    viewModel.navigateBack()
                                    viewModel.navigateBack()
                                }
                            )
                        }
                    }

                    OtpState.NEW_USER -> {
                        // In NEW_USER the resend link waits out the countdown before it can be
                        // tapped.
                        startResendCountdown()
                    }

                    else -> {
                        // No action required here
                    }
                }
            }

            InitialLoadUseCase::class.java.name -> {
                // After the initial load finishes here, loginFailed is set and two destinations
                // are popped, leaving this screen and the one before it.
                App.appState.authState.loginFailed = true
                viewModel.navigateBack()
                viewModel.navigateBack()
            }
        }
    }

    private fun startResendCountdown() {
        binding.lblResendOTP.apply {
            isEnabled = false
            // The light grey colour pairs with isEnabled = false to show the link is not yet
            // usable; ResendEnableTask restores the dark colour.
            setTextColor(ContextCompat.getColor(App.instance, R.color.color_gray_cccccc))

            // The Timer lives in the view model; its pending task is cancelled when the view is destroyed.
            // The old task is cancelled and a new one is created because a cancelled TimerTask
            // cannot be scheduled again. This leaves one pending enable at a time.
            if (viewModel.resendTimer == null) viewModel.resendTimer = Timer()
            if (viewModel.resendTimerTask != null) viewModel.resendTimerTask?.cancel()
            viewModel.resendTimerTask = ResendEnableTask(this)
            // With no resendDelayMillis in formState, the link is re-enabled after 60000 ms, which
            // is 60 seconds.
            viewModel.resendTimer?.schedule(viewModel.resendTimerTask, App.appState.formState.resendDelayMillis ?: 60000L)
        }
    }

    fun renderState() {
        // The keyboard is hidden on every redraw, including after a wrong code and while a code is
        // being verified.
        hideKeyboard()
        binding.apply {
            when (viewModel.state) {
                OtpState.NEW_USER -> {
                    layBubble.isVisible = true
                    imgTobiBubble.isVisible = true
                    imgTobi.isVisible = false
                    lblError.isVisible = false
                    lblResendOTP.apply {
                        isVisible = true
                        isEnabled = false
                        setTextColor(ContextCompat.getColor(App.instance, R.color.color_gray_cccccc))
                    }
                    layVerifying.isVisible = false
                }

                OtpState.OTP_REQUESTED -> {
                    layBubble.isVisible = false
                    imgTobiBubble.isVisible = false
                    imgTobi.isVisible = true
                    imgTobi.setImageDrawable(
                        ContextCompat.getDrawable(App.instance, R.drawable.ic_tobi_default)
                    )
                    lblError.isVisible = false
                    lblResendOTP.isVisible = false
                    layVerifying.isVisible = true
                    // The rotate animation on iconSeven plays while the code is being checked,
                    // alongside the visible layVerifying.
                    iconSeven.startAnimation(
                        AnimationUtils.loadAnimation(
                            App.instance,
                            R.anim.rotate
                        )
                    )
                }

                OtpState.OTP_SENT -> {
                    layBubble.isVisible = false
                    imgTobiBubble.isVisible = false
                    imgTobi.isVisible = true
                    imgTobi.setImageDrawable(
                        ContextCompat.getDrawable(App.instance, R.drawable.ic_tobi_default)
                    )
                    lblError.isVisible = false
                    lblResendOTP.apply {
                        isVisible = true
                        // The link is enabled here, but startResendCountdown below disables it and
                        // greys it again, so it stays unusable until the delay ends.
                        isEnabled = true
                        setTextColor(ContextCompat.getColor(App.instance, R.color.color_gray_333333))
                    }
                    layVerifying.isVisible = false
                    startResendCountdown()
                }

                OtpState.INCORRECT_OTP -> {
                    layBubble.isVisible = false
                    imgTobiBubble.isVisible = false
                    imgTobi.isVisible = true
                    imgTobi.setImageDrawable(
                        ContextCompat.getDrawable(App.instance, R.drawable.ic_tobi_default)
                    )
                    // The same shake animation plays on four input rows to signal the wrong code.
                    rowTwo.startAnimation(
                        AnimationUtils.loadAnimation(
                            App.instance,
                            R.anim.shake
                        )
                    )
                    rowThree.startAnimation(
                        AnimationUtils.loadAnimation(
                            App.instance,
                            R.anim.shake
                        )
                    )
                    rowFour.startAnimation(
                        AnimationUtils.loadAnimation(
                            App.instance,
                            R.anim.shake
                        )
                    )
                    rowFive.startAnimation(
                        AnimationUtils.loadAnimation(
                            App.instance,
                            R.anim.shake
                        )
                    )
                    // A fresh one-shot Timer clears the field after 700 ms, giving the shake time
                    // to play before the code vanishes; ClearOtpTask cancels that Timer itself.
                    Timer().let { it.schedule(ClearOtpTask(binding, it), 700L) }
                    lblError.isVisible = true
                    lblResendOTP.apply {
                        isVisible = true
                        isEnabled = true
                        setTextColor(ContextCompat.getColor(App.instance, R.color.color_gray_333333))
                    }
                    layVerifying.isVisible = false
                    // As in OTP_SENT, the countdown overrides the enabled look set just above, so
                    // a resend is possible only after the delay.
                    startResendCountdown()
                }

                else -> {
                    // No action required here
                }
            }
        }
    }
}
