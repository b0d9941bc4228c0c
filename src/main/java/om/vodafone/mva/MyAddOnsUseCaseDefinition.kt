package om.vodafone.mva

import om.vodafone.mva.domain.usecase.MyAddOnsUseCase
import org.koin.core.scope.Scope

/**
 * My add-ons use case definition.
 */
val MyAddOnsUseCaseDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, MyAddOnsUseCase> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> MyAddOnsUseCase() }
