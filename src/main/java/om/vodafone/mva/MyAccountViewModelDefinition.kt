/*
 * Returns a new BsMyAccountViewModel on every call; the Scope and DefinitionParameters arguments
 * play no part in building it.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.BsMyAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyAccountViewModelDefinition: Function2<Scope, DefinitionParameters, BsMyAccountViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsMyAccountViewModel = BsMyAccountViewModel()
}
