package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.DashboardRepository
import org.koin.core.scope.Scope

/**
 * Resolves DashboardRepository from the captured Koin scope each time it is invoked.
 */
internal class DashboardRepositoryLookup(
    private val `$this_inject`: Scope,
) : Function0<DashboardRepository> {
  public override fun invoke(): DashboardRepository = `$this_inject`.get<DashboardRepository>()
}
