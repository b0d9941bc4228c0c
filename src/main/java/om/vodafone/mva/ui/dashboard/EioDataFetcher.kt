/*
 * Runs the view model's EIO data use case with an empty input.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.domain.usecase.base.EmptyInput

suspend fun DashboardViewModel.fetchEioData() {
    lazyEioDataUseCase.value.execute(EmptyInput())
}
