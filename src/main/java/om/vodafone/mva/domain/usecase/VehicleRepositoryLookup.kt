/*
 * Resolves a VehicleRepository from a supplied Koin scope on each call, with no caching.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.VehicleRepository
import org.koin.core.scope.Scope

internal class VehicleRepositoryLookup(
    private val koinScope: Scope
) : () -> VehicleRepository {
    override fun invoke(): VehicleRepository = koinScope.get<VehicleRepository>()
}
