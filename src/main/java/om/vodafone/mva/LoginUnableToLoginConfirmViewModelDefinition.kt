/*
 * Supplies a new LoginUnableToLoginConfirmViewModel whenever invoked; it takes no constructor
 * arguments, so the Scope and DefinitionParameters passed in are discarded.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.login.unabletologin.confirm.LoginUnableToLoginConfirmViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginUnableToLoginConfirmViewModelDefinition: Function2<Scope, DefinitionParameters, LoginUnableToLoginConfirmViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): LoginUnableToLoginConfirmViewModel = LoginUnableToLoginConfirmViewModel()
}
