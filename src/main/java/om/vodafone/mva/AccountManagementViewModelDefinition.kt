/*
 * Koin definition that builds a fresh AccountManagementViewModel with no constructor arguments; it
 * reads neither the scope nor the definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.accountmanagement.AccountManagementViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountManagementViewModelDefinition : Function2<Scope, DefinitionParameters, AccountManagementViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AccountManagementViewModel = AccountManagementViewModel()
}
