/*
 * Sends the auto top-up bottom sheet's server calls: it loads recurrence balances, creates a new
 * auto top-up or edits an existing one. Each call runs in a coroutine in viewModelScope, so it is
 * cancelled when the view model is cleared, and any result from execute is dropped here. Inputs
 * are read from App.appState.autoTopUpState when the call is made, so that state must be filled
 * before insertAutoTopUp or editAutoTopUp is called.
 */
package om.vodafone.mva.ui.dashboard.topup.autotopup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.usecase.AutoTopUpUseCase
import om.vodafone.mva.domain.usecase.CreateAutoTopUpUseCase
import om.vodafone.mva.domain.usecase.EditAutoTopUpUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsAutoTopUpViewModel : BaseBsFragmentViewModel() {

    /**
     * Koin's inject() is lazy, so each use case is resolved on first use.
     */
    internal val balancesUseCase: AutoTopUpUseCase by inject()
    internal val insertUseCase: CreateAutoTopUpUseCase by inject()
    internal val editUseCase: EditAutoTopUpUseCase by inject()

    fun getRecurrenceBalances() {
        viewModelScope.launch {
            // The balances call takes no parameters, so an EmptyInput is passed.
            balancesUseCase.execute(EmptyInput())
        }
    }

    fun insertAutoTopUp() {
        viewModelScope.launch {
            // Values come from shared app state: the amount kept by Next and the recurrence
            // balance picked last. A null amount is sent as 0.0, and both are priced in OMR.
            insertUseCase.execute(CreateAutoTopUpUseCase.Input(App.appState.autoTopUpState.phoneNumber,
                Price(App.appState.autoTopUpState.previousAmount?.toDouble() ?: 0.0, "OMR"),
                Price(App.appState.autoTopUpState.selectedValue.toDouble(), "OMR")))
        }
    }

    fun editAutoTopUp() {
        viewModelScope.launch {
            // Edits are keyed by the id of the loaded auto top-up, and an empty string is sent
            // when none is loaded. Amount and recurrence are priced the same way as in
            // insertAutoTopUp.
            editUseCase.execute(EditAutoTopUpUseCase.Input(App.appState.autoTopUpState.autoTopUp?.id ?: "",
                Price(App.appState.autoTopUpState.previousAmount?.toDouble() ?: 0.0, "OMR"),
                Price(App.appState.autoTopUpState.selectedValue.toDouble(), "OMR")))
        }
    }
}
