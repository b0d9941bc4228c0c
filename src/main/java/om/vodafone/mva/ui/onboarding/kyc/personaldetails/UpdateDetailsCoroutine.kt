/*
 * Sends only the full name to the update-personal-details use case, passing false as the second
 * argument.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails

import om.vodafone.mva.domain.usecase.UpdatePersonalDetailsUseCase

internal suspend fun KycPersonalDetailsViewModel.updateDetailsCoroutine() {
    updateDetailsUseCase.execute(UpdatePersonalDetailsUseCase.Input(fullName), false)
}
