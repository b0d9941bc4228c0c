/*
 * Executes the deeplink data use case with empty input and false.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.domain.usecase.base.EmptyInput

internal suspend fun DashboardViewModel.getDeeplinkDataCoroutine() {
    deeplinkDataUseCase.value.execute(EmptyInput(), false)
}
