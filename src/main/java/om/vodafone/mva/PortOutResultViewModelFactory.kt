/*
 * Returns a newly built PortOutResultViewModel on each call and takes no dependencies from the
 * scope or the parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.bills.portout.result.PortOutResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PortOutResultViewModelFactory : (Scope, DefinitionParameters) -> PortOutResultViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters) = PortOutResultViewModel()
}
