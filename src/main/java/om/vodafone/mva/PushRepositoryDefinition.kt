/*
 * Koin definition that produces PushRepositoryImpl from its no-argument constructor; nothing comes
 * from the scope or parameters.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.PushRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PushRepositoryDefinition : Function2<Scope, DefinitionParameters, PushRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PushRepositoryImpl = PushRepositoryImpl()
}
