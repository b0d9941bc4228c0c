/*
 * Executes the view model's comm use case with an empty input and false.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences

import om.vodafone.mva.domain.usecase.base.EmptyInput

suspend fun profileLambda(viewModel: MyPreferencesViewModel) {
    viewModel.commUseCase.execute(EmptyInput(), false)
}
