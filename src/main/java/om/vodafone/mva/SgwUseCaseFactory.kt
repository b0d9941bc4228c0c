/*
 * Koin definition callback that returns a new ChangeUserAccountUseCase, built with its no-argument
 * constructor, each time it is invoked.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.login.ChangeUserAccountUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SgwUseCaseFactory : Function2<Scope, DefinitionParameters, ChangeUserAccountUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ChangeUserAccountUseCase {
        return ChangeUserAccountUseCase()
    }
}
