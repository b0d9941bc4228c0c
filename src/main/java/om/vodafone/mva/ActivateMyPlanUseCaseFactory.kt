/*
 * Koin definition function that ignores both the scope and the parameters and builds a new
 * ActivateMyPlanUseCase with no arguments on each call.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.ActivateMyPlanUseCase
import org.koin.core.scope.Scope

object ActivateMyPlanUseCaseFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, ActivateMyPlanUseCase> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): ActivateMyPlanUseCase =
      ActivateMyPlanUseCase()
}
