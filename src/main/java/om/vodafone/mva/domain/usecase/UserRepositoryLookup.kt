/*
 * Resolves a PoiRepository from a supplied Koin scope on each call, with no caching.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.PoiRepository
import org.koin.core.scope.Scope

internal class UserRepositoryLookup(
    private val koinScope: Scope
) : () -> PoiRepository {
    override fun invoke(): PoiRepository = koinScope.get<PoiRepository>()
}
