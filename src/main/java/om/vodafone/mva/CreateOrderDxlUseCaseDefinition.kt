package om.vodafone.mva

import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import org.koin.core.scope.Scope

/**
 * Create order DXL use case definition.
 */
val CreateOrderDxlUseCaseDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, CreateOrderDxlUseCase> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> CreateOrderDxlUseCase() }
