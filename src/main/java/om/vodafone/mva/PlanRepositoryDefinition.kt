/*
 * Creates a fresh PlanRepositoryImpl on every call in Koin's definition shape, ignoring the Scope
 * and parameters.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.PlanRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlanRepositoryDefinition: Function2<Scope, DefinitionParameters, PlanRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PlanRepositoryImpl = PlanRepositoryImpl()
}
