package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.AddressRepository
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// The qualifier and parameters are accepted but the lookup always passes null for both
class AddressRepositoryLazyProvider(
    private val scope: Scope,
    qualifier: Qualifier?,
    parameters: (() -> Any?)?
) :
    () -> AddressRepository {
    override fun invoke(): AddressRepository {
        // The repository is looked up in the scope on every call, so whether instances are shared
        // depends on how it is registered.
        return scope.get(AddressRepository::class, null, null)
    }
}
