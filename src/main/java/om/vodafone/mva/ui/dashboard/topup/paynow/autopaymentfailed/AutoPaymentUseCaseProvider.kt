/*
 * Koin-backed factory function for lazy that resolves the unqualified AutoPaymentUseCase
 * definition from the scope given at construction.
 */
package om.vodafone.mva.ui.dashboard.topup.paynow.autopaymentfailed

import om.vodafone.mva.domain.usecase.AutoPaymentUseCase
import org.koin.core.scope.Scope

class AutoPaymentUseCaseProvider(private val scope: Scope) :
    Function0<AutoPaymentUseCase> {
    override fun invoke(): AutoPaymentUseCase {
        return scope.get<AutoPaymentUseCase>(null)
    }

}
