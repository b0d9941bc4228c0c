package om.vodafone.mva

import om.vodafone.mva.domain.usecase.InsertMyAddOnUseCase
import org.koin.core.scope.Scope

/**
 * Insert my add on use case definition.
 */
val InsertMyAddOnUseCaseDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, InsertMyAddOnUseCase> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> InsertMyAddOnUseCase() }
