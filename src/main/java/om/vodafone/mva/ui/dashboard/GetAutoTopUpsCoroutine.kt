/*
 * Runs the auto top-ups use case with empty input and false.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.domain.usecase.base.EmptyInput

internal suspend fun DashboardViewModel.getAutoTopUpsCoroutine() {
    autoTopUpsUseCase.value.execute(EmptyInput(), false)
}
