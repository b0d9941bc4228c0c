/*
 * Runs the POIs use case held in addressUseCase with empty input, after clearing its event name.
 */
package om.vodafone.mva.ui.onboarding

import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

suspend fun OnboardingViewModel.getPois() {
    val address = addressUseCase.value as PoisUseCase
    address.eventName = ""
    address.execute(EmptyInput(), false)
}
