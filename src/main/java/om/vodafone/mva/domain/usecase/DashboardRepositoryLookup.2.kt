package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.ChatRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Kotlin class for dependency injection; qualifier and parameters are not used
class DashboardRepositoryLookup(private val scope: Scope, qualifier: Qualifier?, parameters: ParametersDefinition?) :
    Function0<ChatRepository> {

    /**
     * Each invocation resolves the repository from the scope again, passing no qualifier and no
     * parameters.
     */
    override fun invoke(): ChatRepository =  scope.get<ChatRepository>(null, null)
}
