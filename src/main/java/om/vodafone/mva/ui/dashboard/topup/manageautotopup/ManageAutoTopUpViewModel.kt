/*
 * Starts the auto top-up load for ManageAutoTopUpFragment. It first sets a loading flag in shared
 * app state, then runs the injected AutoTopUpsUseCase in viewModelScope, which cancels the work
 * when the view model is cleared.
 */
package om.vodafone.mva.ui.dashboard.topup.manageautotopup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.AutoTopUpsUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class ManageAutoTopUpViewModel : BaseFragmentViewModel() {
    val useCase: Lazy<AutoTopUpsUseCase> = inject()
    
    fun loadAutoTopUps() {
        App.mainState.useCaseState.loadingRequested = true
        viewModelScope.launch {
            useCase.value.execute(EmptyInput())
        }
    }
}
