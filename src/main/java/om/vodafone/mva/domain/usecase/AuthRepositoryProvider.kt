/*
 * Wraps a Koin scope as a function that returns an AuthRepository each time it is called.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.AuthRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves an [AuthRepository] from the given Koin scope.
 */
class AuthRepositoryProvider(
    private val scope: Scope,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> AuthRepository {
    /**
     * Each call looks the repository up in the scope again, by its type alone.
     */
    override operator fun invoke() = scope.get<AuthRepository>()
}
