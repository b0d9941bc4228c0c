/*
 * Produces a new ManageAutoTopUpViewModel for Koin each time it is invoked, using the no-argument
 * constructor rather than resolving anything from the scope.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.topup.manageautotopup.ManageAutoTopUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ManageAutoTopUpViewModelFactory :
    Function2<Scope, DefinitionParameters, ManageAutoTopUpViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ManageAutoTopUpViewModel {
        return ManageAutoTopUpViewModel()
    }
}
