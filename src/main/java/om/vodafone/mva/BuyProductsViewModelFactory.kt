/*
 * Koin definition function that returns a newly constructed BuyProductsViewModel each time it is
 * invoked, ignoring the scope and the definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsViewModel
import org.koin.core.scope.Scope

object BuyProductsViewModelFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, BuyProductsViewModel> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): BuyProductsViewModel =
      BuyProductsViewModel()
}
