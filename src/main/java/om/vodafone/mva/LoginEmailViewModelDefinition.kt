/*
 * Koin definition that returns a new LoginEmailViewModel with no constructor arguments; the scope
 * and parameters play no part.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.login.email.LoginEmailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginEmailViewModelDefinition : Function2<Scope, DefinitionParameters, LoginEmailViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): LoginEmailViewModel = LoginEmailViewModel()
}
