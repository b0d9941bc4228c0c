/*
 * Koin-backed factory function for lazy that resolves the unqualified GetPayNowUseCase definition
 * from the scope given at construction.
 */
package om.vodafone.mva.ui.dashboard.topup.paynow.autopaymentfailed

import om.vodafone.mva.domain.usecase.GetPayNowUseCase
import org.koin.core.scope.Scope

class PaymentUseCaseProvider(private val scope: Scope) :
    Function0<GetPayNowUseCase> {
    override fun invoke(): GetPayNowUseCase {
        return scope.get<GetPayNowUseCase>(null)
    }

}
