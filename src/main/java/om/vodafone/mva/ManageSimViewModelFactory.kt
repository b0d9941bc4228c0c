/*
 * Koin definition function that constructs a ManageSimViewModel through its no-argument
 * constructor, without consulting the scope or the parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.managesim.ManageSimViewModel
import org.koin.core.scope.Scope

object ManageSimViewModelFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, ManageSimViewModel> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): ManageSimViewModel =
      ManageSimViewModel()
}
