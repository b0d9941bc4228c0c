/*
 * Creates a BsEnvPasswordViewModel for Koin on each invoke via the empty constructor; the view
 * model receives no dependencies from the scope.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.envswitch.password.BsEnvPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EnvPasswordViewModelFactory :
    Function2<Scope, DefinitionParameters, BsEnvPasswordViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsEnvPasswordViewModel {
        return BsEnvPasswordViewModel()
    }
}
