package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.CartRepository
import org.koin.core.scope.Scope

/** Lazy initializer that resolves the [CartRepository] from the given Koin scope. */
class OrderRepositoryResolver(private val scope: Scope) : () -> CartRepository {
    /**
     * Looks up on every call; the lazy delegate calls it once per property.
     */
    override fun invoke(): CartRepository = scope.get()
}
