/*
 * Koin definition function that returns a new MyOrdersUseCase on each call, ignoring the scope and
 * the parameters passed in.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.MyOrdersUseCase
import org.koin.core.scope.Scope

object MyOrdersUseCaseFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, MyOrdersUseCase> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): MyOrdersUseCase =
      MyOrdersUseCase()
}
