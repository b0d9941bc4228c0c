/*
 * View model that runs GetKycConfigurationUseCase for the current order inside viewModelScope, so
 * the call is tied to the view model's lifetime.
 */
package om.vodafone.mva.ui.onboarding.kyc.kycintro

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetKycConfigurationUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class KycIntroViewModel : BaseFragmentViewModel() {

    private val useCase: GetKycConfigurationUseCase by inject()
    fun getKycConfiguration(){
        // A missing order id is passed as an empty string, and no progress indicator is requested.
        viewModelScope.launch {
            useCase.execute(
                GetKycConfigurationUseCase.Input(
                    orderId = App.appSettings.orderState.order?.id
                        .orEmpty()
                ),
                showProgress = false
            )
        }
    }
}
