/*
 * Builds a new GetAutoPaymentsUseCase on each call and resolves nothing from the scope or the
 * parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetAutoPaymentsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetAutoPaymentsUseCaseFactory : (Scope, DefinitionParameters) -> GetAutoPaymentsUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters) = GetAutoPaymentsUseCase()
}
