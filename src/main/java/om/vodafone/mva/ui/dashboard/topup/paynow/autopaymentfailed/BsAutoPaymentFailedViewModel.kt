package om.vodafone.mva.ui.dashboard.topup.paynow.autopaymentfailed

import om.vodafone.mva.domain.usecase.AutoPaymentUseCase
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.GetPayNowUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel

/**
 * Each use case is a Lazy built from a provider over the Koin root scope, so each is looked up
 * only when first used.
 */
class BsAutoPaymentFailedViewModel : BaseBsFragmentViewModel() {
    companion object {
        /**
         * Id of the Koin root scope.
         */
        const val ROOT_SCOPE_ID = "-Root-"
    }

    val paymentUseCase: Lazy<GetPayNowUseCase> = lazy(PaymentUseCaseProvider(getKoin().getScope(ROOT_SCOPE_ID)))

    val autoPaymentUseCase: Lazy<AutoPaymentUseCase> = lazy(AutoPaymentUseCaseProvider(getKoin().getScope(ROOT_SCOPE_ID)))

    val paymentStatusUseCase: Lazy<CheckPaymentStatusUseCase> = lazy(PaymentStatusUseCaseProvider(getKoin().getScope(ROOT_SCOPE_ID)))
}
