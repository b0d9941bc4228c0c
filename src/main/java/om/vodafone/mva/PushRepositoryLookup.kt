/*
 * Fetches PushRepositoryImpl from the given scope with no qualifier or parameters; a definition
 * for that class must be registered first.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.PushRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PushRepositoryLookup : Function2<Scope, DefinitionParameters, PushRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PushRepositoryImpl =
            p1.get<PushRepositoryImpl>(PushRepositoryImpl::class, null, null)
}
