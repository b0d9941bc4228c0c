/*
 * Injected through Koin's inject(), each of the three payment use cases is resolved lazily, on
 * first access of its value, not when the view model is built.
 */
package om.vodafone.mva.ui.dashboard.bills.paybill

import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.PayBillUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsPayBillViewModel : BaseBsFragmentViewModel() {
    val paymentUseCase: Lazy<PaymentDataUseCase> = inject()
    val paymentCardUseCase: Lazy<PayBillUseCase> = inject()
    val paymentStatusUseCase: Lazy<CheckPaymentStatusUseCase> = inject()
}
