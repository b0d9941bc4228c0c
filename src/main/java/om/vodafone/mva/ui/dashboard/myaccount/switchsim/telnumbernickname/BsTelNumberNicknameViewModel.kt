/*
 * Sends the nickname edit for the selected phone to the edit use case in a coroutine on
 * viewModelScope, returning no result to the caller.
 */
package om.vodafone.mva.ui.dashboard.myaccount.switchsim.telnumbernickname

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.EditTelNumberNicknameUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsTelNumberNicknameViewModel: BaseBsFragmentViewModel() {
    // edit telephone number nickname
    private val nicknameUseCase: EditTelNumberNicknameUseCase by inject()

    fun saveNickname(nickname: String?) {
        viewModelScope.launch {
            // With no selected phone, the number goes in as "".
            nicknameUseCase.execute(input = EditTelNumberNicknameUseCase.Input(phoneNumber = App.appSettings.phoneState.selectedPhone?.phoneNumber ?: "", nickname = nickname))
        }
    }

}
