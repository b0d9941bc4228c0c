/*
 * Runs the user info use case held in paymentUseCase with empty input; its event name is left as
 * it was.
 */
package om.vodafone.mva.ui.onboarding

import om.vodafone.mva.domain.usecase.GetUserInfoUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

suspend fun OnboardingViewModel.getUserInfo() {
    val payment = paymentUseCase.value as GetUserInfoUseCase
    payment.execute(EmptyInput(), false)
}
