package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetNationalitiesUseCase
import org.koin.core.scope.Scope

/**
 * Get nationalities use case definition.
 */
val GetNationalitiesUseCaseDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, GetNationalitiesUseCase> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> GetNationalitiesUseCase() }
