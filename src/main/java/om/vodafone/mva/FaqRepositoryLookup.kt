/*
 * Looks up FaqRepositoryImpl in the supplied scope without a qualifier or parameters; it succeeds
 * only if a definition for that class exists.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.FaqRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FaqRepositoryLookup : Function2<Scope, DefinitionParameters, FaqRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): FaqRepositoryImpl =
            p1.get<FaqRepositoryImpl>(FaqRepositoryImpl::class, null, null)
}
