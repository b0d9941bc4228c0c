/*
 * Runs the auto-payments use case with the stored phone number, or an empty string if none.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetAutoPaymentsUseCase

internal suspend fun DashboardViewModel.getAutoPaymentsCoroutine() {
    autoPaymentsUseCase.value.execute(GetAutoPaymentsUseCase.Input(App.appSettings.phoneNumberState.phoneNumber?.phoneNumber.orEmpty()))
}
