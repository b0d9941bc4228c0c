/*
 * Each call yields a fresh GetMyBillingInfoUseCase from its no-argument constructor, and the scope
 * and parameters go unused.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetMyBillingInfoUseCaseFactory : (Scope, DefinitionParameters) -> GetMyBillingInfoUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters) = GetMyBillingInfoUseCase()
}
