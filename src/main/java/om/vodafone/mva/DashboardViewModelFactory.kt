/*
 * Koin definition function that produces a new DashboardViewModel on each call and takes no
 * dependencies from the scope or the parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.DashboardViewModel
import org.koin.core.scope.Scope

object DashboardViewModelFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, DashboardViewModel> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): DashboardViewModel =
      DashboardViewModel()
}
