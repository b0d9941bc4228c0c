/*
 * Asks the activation use case to send a fresh code to the stored phone number, passed as is, with
 * no code.
 */
package om.vodafone.mva.ui.login.unabletologin.confirm

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase

internal suspend fun LoginUnableToLoginConfirmViewModel.resendOtpCoroutine() {
    sgwUseCase.execute(
        ActivateDeviceUseCase.Input(
            type = "phone",
            phoneNumber = App.appSettings.authState.phoneNumber
        )
    )
}
