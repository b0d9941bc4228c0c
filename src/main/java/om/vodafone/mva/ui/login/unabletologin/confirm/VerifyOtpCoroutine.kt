/*
 * Sends the typed otpCode and the stored phone number, or an empty string when it is null, to the
 * activation use case.
 */
package om.vodafone.mva.ui.login.unabletologin.confirm

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase

internal suspend fun LoginUnableToLoginConfirmViewModel.verifyOtpCoroutine() {
    sgwUseCase.execute(
        ActivateDeviceUseCase.Input(
            type = "phone",
            phoneNumber = App.appSettings.authState.phoneNumber ?: "",
            numberOtp = otpCode
        )
    )
}
