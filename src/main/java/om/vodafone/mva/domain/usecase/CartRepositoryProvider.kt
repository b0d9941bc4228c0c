/*
 * Supplies a CartRepository on demand: each invocation of this function type resolves one from the
 * held Koin scope by class alone.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.CartRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CartRepositoryProvider(val scope: Scope, qualifier: Qualifier? = null, parameters: ParametersDefinition? = null) : () -> CartRepository {
    override fun invoke(): CartRepository {
        return scope.get(CartRepository::class, null, null)
    }
}
