/*
 * Koin definition that creates a new StoreLocatorViewModel without arguments; it reads neither the
 * scope nor the definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.storelocator.StoreLocatorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StoreLocatorViewModelDefinition : Function2<Scope, DefinitionParameters, StoreLocatorViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): StoreLocatorViewModel = StoreLocatorViewModel()
}
