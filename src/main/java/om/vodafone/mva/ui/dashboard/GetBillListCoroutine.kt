/*
 * Runs the bills use case for the stored phone number, empty when unset, passing false.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetBillsUseCase

internal suspend fun DashboardViewModel.getBillListCoroutine() {
    billListUseCase.value.execute(GetBillsUseCase.Input(App.appSettings.phoneNumberState.phoneNumber?.phoneNumber.orEmpty()), false)
}
