package om.vodafone.mva

import vodafone.mva.data.repository.MyProductsRepositoryImpl
import org.koin.core.scope.Scope

/**
 * My products repository definition.
 */
val MyProductsRepositoryDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, MyProductsRepositoryImpl> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> MyProductsRepositoryImpl() }
