/*
 * Runs the plans request through an injected GetMyPlansUseCase on viewModelScope, so the request
 * is cancelled when the view model is cleared.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim

import om.vodafone.mva.App
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.domain.usecase.GetMyPlansUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class ManageSimViewModel : BaseFragmentViewModel() {
    private val useCase: GetMyPlansUseCase by inject()

    fun getMyPlans() {
        viewModelScope.launch {
            useCase.execute(
                input =
                GetMyPlansUseCase.GetMyPlansInput(
                    number = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber ?: "",
                ),
                showProgress = false,
            )
        }
    }
}
