/*
 * Each call constructs a new MyOrderItemViewModel without arguments, and the scope and definition
 * parameters are ignored.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.MyOrderItemViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyOrderItemViewModelFactory : (Scope, DefinitionParameters) -> MyOrderItemViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters) = MyOrderItemViewModel()
}
