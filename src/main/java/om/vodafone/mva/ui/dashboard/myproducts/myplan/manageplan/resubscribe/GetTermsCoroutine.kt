/*
 * Loads the terms and conditions through the view model's use case, clearing its event name before
 * each run.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe

import om.vodafone.mva.domain.usecase.base.EmptyInput

suspend fun getTermsCoroutine(viewModel: ResubscribePlanViewModel){
    viewModel.termsUseCase.eventName = ""
    viewModel.termsUseCase.execute(EmptyInput(), false)
}
