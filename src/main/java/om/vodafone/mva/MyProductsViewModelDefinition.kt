/*
 * Koin definition that builds a new MyProductsViewModel on every call, without reading its
 * arguments.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myproducts.MyProductsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyProductsViewModelDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        return MyProductsViewModel()
    }
}
