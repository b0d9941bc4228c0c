package om.vodafone.mva

import vodafone.mva.data.repository.OutageRepositoryImpl
import org.koin.core.scope.Scope

/**
 * Outage repository definition.
 */
val OutageRepositoryLookup: Function2<Scope, org.koin.core.parameter.DefinitionParameters, OutageRepositoryImpl> =

    { scope: Scope, _: org.koin.core.parameter.DefinitionParameters -> scope.get<OutageRepositoryImpl>() }
