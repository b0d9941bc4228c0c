/*
 * Koin definition that builds StoreLocatorDetailViewModel with no constructor arguments, resolving
 * nothing from the scope and ignoring the parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.storelocator.detail.StoreLocatorDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StoreLocatorDetailViewModelDefinition : Function2<Scope, DefinitionParameters, StoreLocatorDetailViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): StoreLocatorDetailViewModel = StoreLocatorDetailViewModel()
}
