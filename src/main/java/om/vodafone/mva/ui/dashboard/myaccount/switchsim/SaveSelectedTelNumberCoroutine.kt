package om.vodafone.mva.ui.dashboard.myaccount.switchsim

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.utils.UtilsTelNumbers

suspend fun BsSwitchSimViewModel.saveSelectedTelNumberCoroutine() {
    // Saves the current number first, then refills the helper from all numbers.
    App.instance.authRepository.savePhoneNumber(App.appSettings.phoneNumberState.currentNumber)
    UtilsTelNumbers.fillNumbers(
        App.appSettings.phoneNumberState.allNumbers
    )
}

/** Saves the selected number in the view model's scope (the confirm of the switch-SIM sheet). */
fun BsSwitchSimViewModel.saveSelectedTelNumber() {
    viewModelScope.launch { saveSelectedTelNumberCoroutine() }
}
