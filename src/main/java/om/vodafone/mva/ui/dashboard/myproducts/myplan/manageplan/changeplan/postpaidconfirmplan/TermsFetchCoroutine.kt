/*
 * Runs the terms use case with an empty input, clearing its event name first.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan

import om.vodafone.mva.domain.usecase.base.EmptyInput

suspend fun PostpaidConfirmPlanViewModel.getTermsAndConditions() {
    termsUseCase.eventName = ""
    termsUseCase.execute(EmptyInput(), false)
}
