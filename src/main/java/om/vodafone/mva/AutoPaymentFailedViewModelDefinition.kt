/*
 * Koin definition that constructs BsAutoPaymentFailedViewModel directly with no dependencies,
 * ignoring both the scope and any definition parameters supplied.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.topup.paynow.autopaymentfailed.BsAutoPaymentFailedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutoPaymentFailedViewModelDefinition : Function2<Scope, DefinitionParameters, BsAutoPaymentFailedViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsAutoPaymentFailedViewModel =
            BsAutoPaymentFailedViewModel()
}
