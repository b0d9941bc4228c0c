package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetVehiclesUseCase
import org.koin.core.scope.Scope

/**
 * Get vehicles use case definition.
 */
val GetVehiclesUseCaseDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, GetVehiclesUseCase> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> GetVehiclesUseCase() }
