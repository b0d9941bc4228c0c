package om.vodafone.mva

import om.vodafone.mva.domain.usecase.LoadListUseCase
import org.koin.core.scope.Scope

/**
 * List use case definition.
 */
val LoadListUseCaseDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, LoadListUseCase> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> LoadListUseCase() }
