/*
 * Runs the banners use case once with a fresh empty input.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.domain.usecase.base.EmptyInput

internal suspend fun DashboardViewModel.getBannersCoroutine() {
    bannersUseCase.value.execute(EmptyInput())
}
