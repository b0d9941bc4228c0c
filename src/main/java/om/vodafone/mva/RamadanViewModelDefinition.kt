/*
 * Returns a new BsRamadanViewModel on every call; unlike the registration view model, it needs no
 * parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RamadanViewModelDefinition: Function2<Scope, DefinitionParameters, BsRamadanViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsRamadanViewModel = BsRamadanViewModel()
}
