/*
 * Runs the view model's receipt list use case with an empty input.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.domain.usecase.base.EmptyInput

suspend fun DashboardViewModel.fetchReceiptList() {
    lazyReceiptListUseCase.value.execute(EmptyInput(), false)
}
