/*
 * A Koin-backed factory function where each invoke() resolves ProfileRepository from the held
 * scope, putting off the lookup until a caller asks for it.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.ProfileRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ServiceRepositoryProvider(
    private val scope: Scope,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : Function0<ProfileRepository> {
    override fun invoke(): ProfileRepository {
        return scope.get<ProfileRepository>()
    }
}
