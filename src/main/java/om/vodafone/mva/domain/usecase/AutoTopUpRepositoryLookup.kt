/*
 * Wraps a Koin scope as a no-argument function that resolves AutoTopUpRepository from that scope
 * on every call.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.AutoTopUpRepository
import org.koin.core.scope.Scope

internal class AutoTopUpRepositoryLookup(
    private val `$this_inject`: Scope,
) : Function0<AutoTopUpRepository> {
  public override fun invoke(): AutoTopUpRepository = `$this_inject`.get<AutoTopUpRepository>()
}
