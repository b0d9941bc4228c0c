/*
 * Module-internal Koin definition function that constructs a new BsEditTopUpViewModel on every
 * call, without reading the scope or any definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpViewModel
import org.koin.core.scope.Scope

internal object BsEditTopUpViewModelFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, BsEditTopUpViewModel> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): BsEditTopUpViewModel =
      BsEditTopUpViewModel()
}
