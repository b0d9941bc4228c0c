/*
 * Koin definition function that builds a new GetOfferedPlansUseCase on every invocation, ignoring
 * both the scope and the definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetOfferedPlansUseCase
import org.koin.core.scope.Scope

object GetOfferedPlansUseCaseFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, GetOfferedPlansUseCase> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): GetOfferedPlansUseCase =
      GetOfferedPlansUseCase()
}
