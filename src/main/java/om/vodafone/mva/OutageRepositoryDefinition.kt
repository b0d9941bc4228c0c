/*
 * Koin definition that returns a new OutageRepositoryImpl, ignoring both arguments.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.OutageRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OutageRepositoryDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        return OutageRepositoryImpl()
    }
}
