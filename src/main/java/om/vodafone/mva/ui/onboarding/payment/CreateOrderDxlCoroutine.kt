/*
 * Runs the view model's create-order use case with "ONBOARDING" as its first input and null for
 * the other two; its result is not passed back.
 */
package om.vodafone.mva.ui.onboarding.payment

import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase

/**
 * Coroutine to create the onboarding order again.
 */
class CreateOrderDxlCoroutine(
    private val viewModel: PaymentViewModel
) {
    suspend operator fun invoke() {
        viewModel.createOrderDxlUseCase.value.execute(
            CreateOrderDxlUseCase.Input("ONBOARDING", null, null)
        )
    }
}
