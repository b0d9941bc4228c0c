package om.vodafone.mva

import om.vodafone.mva.domain.usecase.DeleteOrderUseCase
import org.koin.core.scope.Scope

/**
 * Delete order use case definition.
 */
val DeleteOrderUseCaseDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, DeleteOrderUseCase> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> DeleteOrderUseCase() }
