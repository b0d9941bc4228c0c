/*
 * Executes the tertiary dashboard tile use case with empty input.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.domain.usecase.base.EmptyInput

internal suspend fun DashboardViewModel.getDashboardTertiaryTileCoroutine() {
    tertiaryTileUseCase.value.execute(EmptyInput())
}
