/*
 * Koin definition function that constructs a GetFaqsUseCase with no arguments, ignoring the
 * supplied scope and parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetFaqsUseCase
import org.koin.core.scope.Scope

object GetFaqsUseCaseFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, GetFaqsUseCase> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): GetFaqsUseCase = GetFaqsUseCase()
}
