/*
 * Builds a BsPaymentSpecialViewModel with its no-argument constructor whenever invoked; the Scope
 * and parameters given by the container are left unused.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.payment.paymentspecial.BsPaymentSpecialViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentSpecialViewModelDefinition: Function2<Scope, DefinitionParameters, BsPaymentSpecialViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsPaymentSpecialViewModel = BsPaymentSpecialViewModel()
}
