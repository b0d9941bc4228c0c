package om.vodafone.mva

import vodafone.mva.data.repository.DashboardRepositoryImpl
import org.koin.core.scope.Scope

/**
 * Dashboard repository definition.
 */
val DashboardRepositoryLookup: Function2<Scope, org.koin.core.parameter.DefinitionParameters, DashboardRepositoryImpl> =

    { scope: Scope, _: org.koin.core.parameter.DefinitionParameters -> scope.get<DashboardRepositoryImpl>() }
