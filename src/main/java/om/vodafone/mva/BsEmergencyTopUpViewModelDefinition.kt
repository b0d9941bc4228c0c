/*
 * Koin definition function that ignores its scope and parameters and returns a new
 * BsEmergencyTopUpViewModel.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.topup.emergencytopup.BsEmergencyTopUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BsEmergencyTopUpViewModelDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        return BsEmergencyTopUpViewModel()
    }
}
