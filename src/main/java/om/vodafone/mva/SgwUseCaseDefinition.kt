/*
 * Koin definition that produces LogoutUserAccount from its empty constructor; the scope and
 * parameters passed in are unused.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.login.LogoutUserAccount
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SgwUseCaseDefinition : Function2<Scope, DefinitionParameters, LogoutUserAccount> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): LogoutUserAccount = LogoutUserAccount()
}
