package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.UserInfoRepository
import org.koin.core.scope.Scope

/** Lazy initializer that resolves the [UserInfoRepository] from the given Koin scope. */
class NicknameRepositoryResolver(private val scope: Scope) : () -> UserInfoRepository {
    /**
     * Looks up on every call; the lazy delegate calls it once per property.
     */
    override fun invoke(): UserInfoRepository = scope.get()
}
