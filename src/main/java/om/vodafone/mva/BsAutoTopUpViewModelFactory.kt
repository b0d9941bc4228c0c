/*
 * Koin definition function that builds a fresh BsAutoTopUpViewModel with no arguments on each
 * call, ignoring the scope and the definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.topup.autotopup.BsAutoTopUpViewModel
import org.koin.core.scope.Scope

object BsAutoTopUpViewModelFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, BsAutoTopUpViewModel> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): BsAutoTopUpViewModel =
      BsAutoTopUpViewModel()
}
