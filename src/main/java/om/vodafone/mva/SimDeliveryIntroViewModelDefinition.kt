/*
 * Creates a SimDeliveryIntroViewModel through its no-argument constructor whenever invoked, so the
 * Scope and DefinitionParameters have no effect on it.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryintro.SimDeliveryIntroViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SimDeliveryIntroViewModelDefinition: Function2<Scope, DefinitionParameters, SimDeliveryIntroViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SimDeliveryIntroViewModel = SimDeliveryIntroViewModel()
}
