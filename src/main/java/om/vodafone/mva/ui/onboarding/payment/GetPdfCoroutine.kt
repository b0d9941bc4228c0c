/*
 * Hands the view model's current order use case to TermsPdfUtils.runGetPdfUseCase, which does all
 * the work.
 */
package om.vodafone.mva.ui.onboarding.payment

import om.vodafone.mva.ui.common.utils.TermsPdfUtils

/**
 * Coroutine to get PDF.
 */
class GetPdfCoroutine(
    private val viewModel: PaymentViewModel
) {
    suspend operator fun invoke() {
        val orderUseCase = viewModel.orderUseCase.value
        TermsPdfUtils.runGetPdfUseCase(orderUseCase)
    }
}
