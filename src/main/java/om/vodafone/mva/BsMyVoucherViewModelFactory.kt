/*
 * Koin definition function that creates a new BsMyVoucherViewModel on each call; neither the scope
 * nor the passed definition parameters take part in building it.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail.BsMyVoucherViewModel
import org.koin.core.scope.Scope

object BsMyVoucherViewModelFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, BsMyVoucherViewModel> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): BsMyVoucherViewModel =
      BsMyVoucherViewModel()
}
