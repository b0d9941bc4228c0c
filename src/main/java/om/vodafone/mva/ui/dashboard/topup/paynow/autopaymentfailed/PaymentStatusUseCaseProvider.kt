/*
 * Koin-backed factory function for lazy that resolves the unqualified CheckPaymentStatusUseCase
 * definition from the scope passed in at construction.
 */
package om.vodafone.mva.ui.dashboard.topup.paynow.autopaymentfailed

import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import org.koin.core.scope.Scope

class PaymentStatusUseCaseProvider(private val scope: Scope) :
    Function0<CheckPaymentStatusUseCase> {
    override fun invoke(): CheckPaymentStatusUseCase {
        return scope.get<CheckPaymentStatusUseCase>(null)
    }

}
