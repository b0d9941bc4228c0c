/*
 * Supplies Koin with a newly constructed SimDeliveryConfirmViewModel on every invoke; the view
 * model takes no constructor arguments, so nothing is resolved from the scope.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SimDeliveryConfirmViewModelFactory :
    Function2<Scope, DefinitionParameters, SimDeliveryConfirmViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SimDeliveryConfirmViewModel {
        return SimDeliveryConfirmViewModel()
    }
}
