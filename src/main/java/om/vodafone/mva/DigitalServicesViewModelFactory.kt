/*
 * Koin factory callback producing a new DigitalServicesViewModel per invoke through its
 * no-argument constructor, so nothing from the scope reaches the view model.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.DigitalServicesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DigitalServicesViewModelFactory :
    Function2<Scope, DefinitionParameters, DigitalServicesViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): DigitalServicesViewModel {
        return DigitalServicesViewModel()
    }
}
