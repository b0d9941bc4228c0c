/*
 * Suspending extension that runs the view model's addOnUseCase as a TermsAndConditionsUseCase with
 * empty input, setting eventName first.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm

import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

/*
 * Fetch terms coroutine
 */
internal suspend fun ChoosePlanConfirmViewModel.fetchTerms() {
    val useCase: TermsAndConditionsUseCase = addOnUseCase
    useCase.eventName = ""
    useCase.execute(EmptyInput(), false)
}
