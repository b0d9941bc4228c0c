/*
 * Resolves DeliveryDataRepositoryImpl from the given scope with no qualifier and no parameters, so
 * a matching definition must already be registered or the lookup fails.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.DeliveryDataRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryDataRepositoryLookup : Function2<Scope, DefinitionParameters, DeliveryDataRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): DeliveryDataRepositoryImpl =
            p1.get<DeliveryDataRepositoryImpl>(DeliveryDataRepositoryImpl::class,
                    null, null)
}
