/*
 * Koin definition function that builds a new PlanTypePostpaidViewModel with its no-argument
 * constructor, ignoring the scope and the definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.plantypepostpaid.PlanTypePostpaidViewModel
import org.koin.core.scope.Scope

object PlanTypePostpaidViewModelFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, PlanTypePostpaidViewModel> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): PlanTypePostpaidViewModel =
      PlanTypePostpaidViewModel()
}
