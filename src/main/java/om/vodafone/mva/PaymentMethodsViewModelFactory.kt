/*
 * Produces a new PaymentMethodsViewModel on each call through its no-argument constructor and
 * reads nothing from the scope or the parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.paymentmethods.PaymentMethodsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentMethodsViewModelFactory : (Scope, DefinitionParameters) -> PaymentMethodsViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters) = PaymentMethodsViewModel()
}
