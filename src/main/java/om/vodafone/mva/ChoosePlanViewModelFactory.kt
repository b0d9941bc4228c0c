/*
 * Koin definition function that builds a fresh ChoosePlanViewModel through its no-argument
 * constructor, leaving the scope and the definition parameters unused.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.chooseplan.ChoosePlanViewModel
import org.koin.core.scope.Scope

object ChoosePlanViewModelFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, ChoosePlanViewModel> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): ChoosePlanViewModel =
      ChoosePlanViewModel()
}
