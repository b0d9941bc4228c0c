/*
 * Runs the view model's POIs use case with an empty input.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.domain.usecase.base.EmptyInput

suspend fun DashboardViewModel.fetchPois() {
    lazyPoisUseCase.value.execute(EmptyInput(), false)
}
