package om.vodafone.mva

import vodafone.mva.data.repository.DigitalServicesRepositoryImpl
import org.koin.core.scope.Scope

/**
 * Digital services repository definition.
 */
val DigitalServicesRepositoryLookup: Function2<Scope, org.koin.core.parameter.DefinitionParameters, DigitalServicesRepositoryImpl> =

    { scope: Scope, _: org.koin.core.parameter.DefinitionParameters -> scope.get<DigitalServicesRepositoryImpl>() }
