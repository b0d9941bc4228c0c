package om.vodafone.mva.ui.dashboard.myaccount.switchsim

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.utils.UtilsTelNumbers

suspend fun BsSwitchSimViewModel.saveSelectedTelNumberCoroutine() {
    // Saves the current number first, then refills the helper from all numbers.
    App.instance.authRepository.savePhoneNumber(App.appSettings.phoneNumberState.currentNumber)
    UtilsTelNumbers.fillNumbers(
        App.appSettings.phoneNumberState.allNumbers
    )
}
