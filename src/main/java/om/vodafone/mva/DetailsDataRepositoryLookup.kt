/*
 * Fetches DetailsDataRepositoryImpl from the given Koin scope, unqualified and without parameters,
 * instead of constructing it; resolution fails if that type has no definition.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.DetailsDataRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DetailsDataRepositoryLookup : Function2<Scope, DefinitionParameters, DetailsDataRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): DetailsDataRepositoryImpl {
        return p1.get(DetailsDataRepositoryImpl::class, null, null)
    }
}
