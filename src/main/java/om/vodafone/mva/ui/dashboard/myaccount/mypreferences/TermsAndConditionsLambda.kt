/*
 * Resets the terms use case's event name to empty, then runs it with empty input.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences

import om.vodafone.mva.domain.usecase.base.EmptyInput

suspend fun termsAndConditionsLambda(viewModel: MyPreferencesViewModel) {
    viewModel.termsUseCase.eventName = ""
    viewModel.termsUseCase.execute(EmptyInput(), false)
}
