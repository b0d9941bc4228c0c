/*
 * Returns a newly built EditAutoTopUpUseCase on each call, ignoring both the scope and the
 * definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.EditAutoTopUpUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EditAutoTopUpUseCaseFactory : (Scope, DefinitionParameters) -> EditAutoTopUpUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters) = EditAutoTopUpUseCase()
}
