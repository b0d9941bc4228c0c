package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.low6.BsLow6ViewModel
import org.koin.core.scope.Scope

/**
 * Koin ViewModel Definitions for BsLow6ViewModel
 */
val BsLow6ViewModelDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, BsLow6ViewModel> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> BsLow6ViewModel() }
