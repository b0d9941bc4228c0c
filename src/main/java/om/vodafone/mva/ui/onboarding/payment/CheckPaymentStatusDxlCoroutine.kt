/*
 * Flags supportState.checking, then requests the current DXL order's payment status with no
 * progress shown, sending an empty id when there is no order.
 */
package om.vodafone.mva.ui.onboarding.payment

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase

suspend fun PaymentViewModel.checkPaymentStatusDxlCoroutine() {
    App.appState.supportState.checking = true
    checkPaymentDxlUseCase.value.execute(
        CheckPaymentStatusDxlUseCase.Input(
            App.appState.orderState.orderDxl?.id.orEmpty()
        ),
        showProgress = false
    )
}
