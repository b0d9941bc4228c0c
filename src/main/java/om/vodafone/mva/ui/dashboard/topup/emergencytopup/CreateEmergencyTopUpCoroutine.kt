/*
 * Launches the emergency top-up use case in the view model's scope with the account's phone
 * number, which falls back to an empty string when none is stored.
 */
package om.vodafone.mva.ui.dashboard.topup.emergencytopup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CreateEmergencyTopUpUseCase

fun BsEmergencyTopUpViewModel.createEmergencyTopUp() {
    viewModelScope.launch {
        val input = CreateEmergencyTopUpUseCase.Input(
            number = App.appSettings.account.phoneNumber?.phoneNumber ?: ""
        )

        emergencyTopUpUseCase.execute(input)
    }
}
