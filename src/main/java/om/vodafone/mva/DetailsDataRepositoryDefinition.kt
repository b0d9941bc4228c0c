/*
 * Builds the concrete DetailsDataRepositoryImpl with its no-argument constructor;
 * DetailsDataRepositoryLookup resolves this same type from a scope instead of constructing it.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.DetailsDataRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DetailsDataRepositoryDefinition :
    Function2<Scope, DefinitionParameters, DetailsDataRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): DetailsDataRepositoryImpl {
        return DetailsDataRepositoryImpl()
    }
}
