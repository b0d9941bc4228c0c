/*
 * Creates a new InitialLoginUseCase on each call, using neither the scope nor the definition
 * parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.login.InitialLoginUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InitialLoginUseCaseFactory : (Scope, DefinitionParameters) -> InitialLoginUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters) =
        InitialLoginUseCase()
}
