/*
 * Sets an empty event name on the terms use case, then executes it with EmptyInput.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails

import om.vodafone.mva.domain.usecase.base.EmptyInput

internal suspend fun KycPersonalDetailsViewModel.fetchTermsCoroutine() {
    termsUseCase.eventName = ""
    termsUseCase.execute(EmptyInput(), false)
}
