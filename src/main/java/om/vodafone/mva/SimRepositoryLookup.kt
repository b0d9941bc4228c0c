/*
 * Resolves SimRepositoryImpl from the given Koin scope, unqualified and without parameters,
 * instead of creating a new one.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.SimRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SimRepositoryLookup : Function2<Scope, DefinitionParameters, SimRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SimRepositoryImpl {
        return p1.get(SimRepositoryImpl::class, null, null)
    }
}
