package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.DigitalServicesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for DigitalServicesViewModel; each call builds a new instance and ignores both
 * arguments.
 */
object DigitalServicesViewModelFactory :
    Function2<Scope, ParametersHolder, DigitalServicesViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DigitalServicesViewModel {
        return DigitalServicesViewModel()
    }
}
