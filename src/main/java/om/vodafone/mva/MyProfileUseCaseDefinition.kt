package om.vodafone.mva

import om.vodafone.mva.domain.usecase.MyProfileUseCase
import org.koin.core.scope.Scope

/**
 * My profile use case definition.
 */
val MyProfileUseCaseDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, MyProfileUseCase> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> MyProfileUseCase() }
