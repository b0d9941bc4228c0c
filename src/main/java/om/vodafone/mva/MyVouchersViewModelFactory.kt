/*
 * Koin definition function that creates a fresh MyVouchersViewModel on each invocation; neither
 * the scope nor the definition parameters affect the result.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersViewModel
import org.koin.core.scope.Scope

object MyVouchersViewModelFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, MyVouchersViewModel> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): MyVouchersViewModel =
      MyVouchersViewModel()
}
