/*
 * Koin definition callback that creates a SimDeliveryViewModel with the no-argument constructor,
 * giving a separate instance per invoke.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.simdelivery.SimDeliveryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SimDeliveryViewModelFactory : Function2<Scope, DefinitionParameters, SimDeliveryViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SimDeliveryViewModel {
        return SimDeliveryViewModel()
    }
}
