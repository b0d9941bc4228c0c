package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Public, unlike the internal definitions, so it can be referenced outside this module.
 */
object RamadanViewModelDefinition: Function2<Scope, ParametersHolder, BsRamadanViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BsRamadanViewModel = BsRamadanViewModel()
}
