/*
 * Executes the secondary dashboard tile use case with empty input.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.domain.usecase.base.EmptyInput

internal suspend fun DashboardViewModel.getDashboardSecondaryTileCoroutine() {
    secondaryTileUseCase.value.execute(EmptyInput())
}
