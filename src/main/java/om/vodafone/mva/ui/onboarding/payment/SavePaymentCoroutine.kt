/*
 * Builds payment items and runs the view model's fee use case for the stored order id, without a
 * progress indicator.
 */
package om.vodafone.mva.ui.onboarding.payment

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.SavePaymentUseCase
import om.vodafone.mva.ui.common.utils.PaymentUtils

/**
 * Suspending helper that builds the payment request and triggers the save payment use case.
 */
class SavePaymentCoroutine(
    private val viewModel: PaymentViewModel
) {
    suspend operator fun invoke() {
        val feeUseCase = viewModel.feeUseCase.value
        val orderUseCase = App.appSettings.orderState.order?.id
        val selectedVoucher =
            if (viewModel.usePaymentDetails) App.appSettings.paymentState.voucherResponse?.voucher?.voucherId else null
        val paymentRequestObject = PaymentUtils.buildPaymentItems(selectedVoucher)
        // autoPay is the saveCard choice only with a valid payment selection, else null; a missing
        // order id becomes empty.
        feeUseCase.execute(
            input = SavePaymentUseCase.Input(
                orderId = orderUseCase ?: "",
                paymentRequestObject, autoPay = if (PaymentUtils.hasValidPaymentSelection()) App.appSettings.paymentState.saveCard else null
            ),
            showProgress = false
        )
    }
}
