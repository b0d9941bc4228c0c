/*
 * Holds a Koin-injected SavePaymentDxlUseCase; inject returns a Lazy, so resolution waits until
 * first access.
 */
package om.vodafone.mva.ui.onboarding.payment.paymentspecial

import om.vodafone.mva.domain.usecase.SavePaymentDxlUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsPaymentSpecialViewModel : BaseBsFragmentViewModel() {

    private val lazyUseCase =
        inject<SavePaymentDxlUseCase>()
}
