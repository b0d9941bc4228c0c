/*
 * Koin definition callback returning a newly constructed EnvSwitchViewModel each call, with no
 * dependencies resolved from the scope.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.envswitch.EnvSwitchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EnvSwitchViewModelFactory :
    Function2<Scope, DefinitionParameters, EnvSwitchViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): EnvSwitchViewModel {
        return EnvSwitchViewModel()
    }
}
