package om.vodafone.mva.ui.dashboard.topup.paynow.autopaymentfailed

import om.vodafone.mva.domain.usecase.AutoPaymentUseCase
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.GetPayNowUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.KoinApiExtension

/**
 * Each use case is a Lazy built from a provider over the Koin root scope, so each is looked up
 * only when first used.
 */
@OptIn(KoinApiExtension::class)
class BsAutoPaymentFailedViewModel : BaseBsFragmentViewModel() {

    val paymentUseCase: Lazy<GetPayNowUseCase> = lazy(PaymentUseCaseProvider(getKoin().scopeRegistry.rootScope))

    val autoPaymentUseCase: Lazy<AutoPaymentUseCase> = lazy(AutoPaymentUseCaseProvider(getKoin().scopeRegistry.rootScope))

    val paymentStatusUseCase: Lazy<CheckPaymentStatusUseCase> = lazy(PaymentStatusUseCaseProvider(getKoin().scopeRegistry.rootScope))
}
