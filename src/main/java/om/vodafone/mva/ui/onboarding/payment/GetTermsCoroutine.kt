/*
 * Executes the view model's payment state use case with no input and no progress indicator, after
 * clearing its event name.
 */
package om.vodafone.mva.ui.onboarding.payment

import om.vodafone.mva.domain.usecase.base.EmptyInput

/**
 * Coroutine to get terms and conditions.
 */
class GetTermsCoroutine(
    private val viewModel: PaymentViewModel
) {
    suspend operator fun invoke() {
        val paymentUseCase = viewModel.paymentStateUseCase.value
        paymentUseCase.eventName = ""
        paymentUseCase.execute(
            input = EmptyInput(),
            showProgress = false
        )
    }
}
