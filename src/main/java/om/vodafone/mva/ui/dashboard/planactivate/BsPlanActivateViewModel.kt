/*
 * Starts plan activation in viewModelScope, so the request is cancelled if the view model is
 * cleared.
 */
package om.vodafone.mva.ui.dashboard.planactivate

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.ActivatePlanUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel

import org.koin.core.component.inject

class BsPlanActivateViewModel : BaseBsFragmentViewModel() {

    /**
     * Supplied lazily by Koin through inject.
     */
    val activatePlanUseCase: ActivatePlanUseCase by inject()

    fun activatePlan() {
        viewModelScope.launch {
            activatePlanUseCase.execute(
                App.appSettings.supportState.dialogState.run {
                    ActivatePlanUseCase.Input(
                        orderId,
                        number
                    )
                }
            )
        }
    }

}
