/*
 * Constructs the concrete SimRepositoryImpl directly; SimRepositoryLookup resolves the same type
 * from a scope instead.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.SimRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SimRepositoryDefinition : Function2<Scope, DefinitionParameters, SimRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SimRepositoryImpl {
        return SimRepositoryImpl()
    }
}
