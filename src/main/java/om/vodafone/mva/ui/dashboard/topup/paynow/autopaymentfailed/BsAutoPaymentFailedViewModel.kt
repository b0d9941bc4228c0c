package om.vodafone.mva.ui.dashboard.topup.paynow.autopaymentfailed

import androidx.lifecycle.i0
import om.vodafone.mva.domain.usecase.AutoPaymentUseCase
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.GetPayNowUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel

/**
 * Each use case is a Lazy built from a provider over the scope from y().b, so each is looked up
 * only when first used.
 */
class BsAutoPaymentFailedViewModel : BaseBsFragmentViewModel() {

    val paymentUseCase: Lazy<GetPayNowUseCase> = i0.q(PaymentUseCaseProvider(y().b))

    val autoPaymentUseCase: Lazy<AutoPaymentUseCase> = i0.q(AutoPaymentUseCaseProvider(y().b))

    val paymentStatusUseCase: Lazy<CheckPaymentStatusUseCase> = i0.q(PaymentStatusUseCaseProvider(y().b))
}
