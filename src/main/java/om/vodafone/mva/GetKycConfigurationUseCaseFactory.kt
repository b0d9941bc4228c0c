/*
 * Koin definition function that creates a new GetKycConfigurationUseCase on each call; it reads
 * nothing from the scope or the definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetKycConfigurationUseCase
import org.koin.core.scope.Scope

object GetKycConfigurationUseCaseFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, GetKycConfigurationUseCase> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): GetKycConfigurationUseCase =
      GetKycConfigurationUseCase()
}
