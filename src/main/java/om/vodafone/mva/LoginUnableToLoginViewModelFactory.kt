/*
 * Koin definition that constructs a fresh LoginUnableToLoginViewModel with no arguments on every
 * invoke; no scoped dependencies are looked up for it.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.login.unabletologin.LoginUnableToLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginUnableToLoginViewModelFactory :
    Function2<Scope, DefinitionParameters, LoginUnableToLoginViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): LoginUnableToLoginViewModel {
        return LoginUnableToLoginViewModel()
    }
}
