package om.vodafone.mva

import vodafone.mva.data.repository.MyProductsRepositoryImpl
import org.koin.core.scope.Scope

/**
 * My products repository definition.
 */
val MyProductsRepositoryLookup: Function2<Scope, org.koin.core.parameter.DefinitionParameters, MyProductsRepositoryImpl> =

    { scope: Scope, _: org.koin.core.parameter.DefinitionParameters -> scope.get<MyProductsRepositoryImpl>() }
