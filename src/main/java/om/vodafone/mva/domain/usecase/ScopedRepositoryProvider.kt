package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.AddressRepository
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Resolves the repository from the given Koin scope; qualifier and parameters are not used
class ScopedRepositoryProvider(
    private val scope: Scope,
    qualifier: Qualifier?,
    parameters: Function0<*>?
) : Function0<AddressRepository> {
    override fun invoke(): AddressRepository {
        // The type comes from the return type. Each invoke asks the scope again.
        return scope.get()
    }
}
