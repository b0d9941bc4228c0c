package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.ChatRepository
import om.vodafone.mva.domain.repository.DashboardRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves DashboardRepository from the captured Koin scope each time it is invoked.
 */
internal class DashboardRepositoryLookup(
    private val `$this_inject`: Scope,
) : Function0<DashboardRepository> {
  public override fun invoke(): DashboardRepository = `$this_inject`.get<DashboardRepository>()
}

/**
 * Each invocation resolves ChatRepository from the scope again, passing no qualifier and no
 * parameters; the qualifier and parameters given to the constructor are not used.
 */
class ChatRepositoryLookup(private val scope: Scope, qualifier: Qualifier?, parameters: ParametersDefinition?) :
    Function0<ChatRepository> {
    override fun invoke(): ChatRepository = scope.get<ChatRepository>(null, null)
}
