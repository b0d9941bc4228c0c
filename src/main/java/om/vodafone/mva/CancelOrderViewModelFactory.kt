/*
 * Koin definition callback: each invoke builds a new BsCancelOrderViewModel with its no-argument
 * constructor, so no dependencies are resolved from the scope for it.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.BsCancelOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CancelOrderViewModelFactory :
    Function2<Scope, DefinitionParameters, BsCancelOrderViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsCancelOrderViewModel {
        return BsCancelOrderViewModel()
    }
}
