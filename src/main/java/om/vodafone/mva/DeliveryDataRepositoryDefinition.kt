/*
 * Koin definition that constructs DeliveryDataRepositoryImpl itself, with no dependencies, rather
 * than resolving it; it ignores the scope and parameters.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.DeliveryDataRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryDataRepositoryDefinition : Function2<Scope, DefinitionParameters, DeliveryDataRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): DeliveryDataRepositoryImpl = DeliveryDataRepositoryImpl()
}
