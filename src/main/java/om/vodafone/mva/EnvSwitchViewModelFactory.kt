package om.vodafone.mva

import om.vodafone.mva.ui.envswitch.EnvSwitchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition returning a new EnvSwitchViewModel; scope and parameters go unused.
 */
object EnvSwitchViewModelFactory :
    Function2<Scope, ParametersHolder, EnvSwitchViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EnvSwitchViewModel {
        return EnvSwitchViewModel()
    }
}
