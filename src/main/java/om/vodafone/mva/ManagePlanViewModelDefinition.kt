package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.ManagePlanViewModel
import org.koin.core.scope.Scope

/**
 * Koin ViewModel Definition for ManagePlanViewModel
 */
val ManagePlanViewModelDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, ManagePlanViewModel> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> ManagePlanViewModel() }
