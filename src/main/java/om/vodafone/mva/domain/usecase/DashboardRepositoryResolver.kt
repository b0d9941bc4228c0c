package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.ChatRepository
import org.koin.core.scope.Scope

/**
 * Lazy initializer that resolves the [ChatRepository] from the given Koin scope.
 */
class DashboardRepositoryResolver(
    private val scope: Scope
) : () -> ChatRepository {
    /**
     * Looks up the repository on every call; Koin throws if none is registered.
     */
    override fun invoke(): ChatRepository = scope.get()
}
