package om.vodafone.mva.ui.login.unabletologin.confirm

/**
 * States of the OTP confirm screen, as held in LoginUnableToLoginConfirmViewModel.state. The screen
 * starts in NEW_USER (1); entering the fourth digit moves it to OTP_REQUESTED (2) while the code is
 * verified.
 */
object OtpState {
    const val NEW_USER = 1
    const val OTP_REQUESTED = 2
    const val OTP_SENT = 3
    const val INCORRECT_OTP = 4
}
