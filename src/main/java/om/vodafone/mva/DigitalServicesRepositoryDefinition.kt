package om.vodafone.mva

import vodafone.mva.data.repository.DigitalServicesRepositoryImpl
import org.koin.core.scope.Scope

/**
 * Digital services repository definition.
 */
val DigitalServicesRepositoryDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, DigitalServicesRepositoryImpl> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> DigitalServicesRepositoryImpl() }
