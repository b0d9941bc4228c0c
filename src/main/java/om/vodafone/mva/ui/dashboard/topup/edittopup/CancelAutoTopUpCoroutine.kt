/*
 * Launches the auto top-up cancel use case in the view model's scope, passing the id of the stored
 * auto top-up.
 */
package om.vodafone.mva.ui.dashboard.topup.edittopup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CancelAutoTopUpUseCase

internal fun BsEditTopUpViewModel.cancelAutoTopUp() {
    viewModelScope.launch {
        // With no stored auto top-up, the id falls back to an empty string.
        val input = CancelAutoTopUpUseCase.Input(
            id = App.appSettings.topUp.autoTopUp?.id ?: ""
        )
        cancelUseCase.execute(input)
    }
}
