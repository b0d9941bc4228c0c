package om.vodafone.mva.ui.dashboard.myaccount.switchsim

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.utils.UtilsTelNumbers
import om.vodafone.mva.ui.dashboard.DashboardFragment

/**
 * The dashboard's answer to the switch-SIM sheet's confirm (dashboard event 103, published while
 * the sheet still holds its pick in numberSelectionState.selectedNumber): the picked number becomes
 * the current one, is saved as the number to open on, the other numbers are sorted again and the
 * dashboard's tiles load for it. Any other event, or 103 with no pick (a late re-delivery), does
 * nothing.
 */
fun DashboardFragment.switchToPickedNumber(event: Int?) {
    val picked = App.appSettings.numberSelectionState.selectedNumber
    if (event != 103 || picked == null) return
    App.appSettings.phoneNumberState.currentNumber = picked
    viewModel.viewModelScope.launch {
        App.instance.authRepository.savePhoneNumber(picked)
        UtilsTelNumbers.fillNumbers(App.appSettings.phoneNumberState.allNumbers)
        showLoadingTiles()
    }
}
