/*
 * Koin definition that returns a newly built PaymentResultViewModel with no arguments, ignoring
 * the scope and the definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.payment.result.PaymentResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentResultViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentResultViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PaymentResultViewModel = PaymentResultViewModel()
}
