/*
 * Koin definition function that returns a freshly constructed GetMyOrderItemUseCase, accepting the
 * scope and the definition parameters but leaving both unused.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetMyOrderItemUseCase
import org.koin.core.scope.Scope

object GetMyOrderItemUseCaseFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, GetMyOrderItemUseCase> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): GetMyOrderItemUseCase =
      GetMyOrderItemUseCase()
}
