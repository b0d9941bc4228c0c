/*
 * Cancels the auto top-up for the edit sheet in viewModelScope. It takes the id of the auto top-up
 * held in shared app state, or an empty string when none is loaded.
 */
package om.vodafone.mva.ui.dashboard.topup.edittopup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CancelAutoTopUpUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

internal class BsEditTopUpViewModel : BaseBsFragmentViewModel() {

    /**
     * Resolved lazily by Koin on first use.
     */
    internal val cancelUseCase: CancelAutoTopUpUseCase by inject()

    fun cancelAutoTopUp() {
        viewModelScope.launch {
            cancelUseCase.execute(CancelAutoTopUpUseCase.Input(App.appState.autoTopUpState.autoTopUp?.id ?: ""))
        }
    }
}
