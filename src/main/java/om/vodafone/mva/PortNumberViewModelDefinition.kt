/*
 * Returns a freshly constructed PortNumberViewModel per call; both the Scope and the
 * DefinitionParameters are ignored.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PortNumberViewModelDefinition: Function2<Scope, DefinitionParameters, PortNumberViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PortNumberViewModel = PortNumberViewModel()
}
