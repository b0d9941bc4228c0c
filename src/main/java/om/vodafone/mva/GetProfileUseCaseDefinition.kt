package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetProfileUseCase
import org.koin.core.scope.Scope

/**
 * Get profile use case definition.
 */
val GetProfileUseCaseDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, GetProfileUseCase> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> GetProfileUseCase() }
