package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.AddOnRepository
import org.koin.core.scope.Scope

/** Lazy initializer that resolves the [AddOnRepository] from the given Koin scope. */
class AddOnRepositoryResolver(private val scope: Scope) : () -> AddOnRepository {
    /**
     * Looks up on every call; the lazy delegate calls it once per property.
     */
    override fun invoke(): AddOnRepository = scope.get()
}
