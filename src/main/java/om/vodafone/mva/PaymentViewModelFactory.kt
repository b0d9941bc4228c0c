/*
 * Koin callback creating a PaymentViewModel through its empty constructor; each call gives a
 * distinct object to the caller.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.payment.PaymentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentViewModelFactory : Function2<Scope, DefinitionParameters, PaymentViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PaymentViewModel {
        return PaymentViewModel()
    }
}
