/*
 * Returns a fresh CancelAutoTopUpUseCase on every call and uses neither the scope nor the
 * definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.CancelAutoTopUpUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CancelAutoTopUpUseCaseFactory : (Scope, DefinitionParameters) -> CancelAutoTopUpUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters) = CancelAutoTopUpUseCase()
}
