package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.AddOnListViewModel
import org.koin.core.scope.Scope

/**
 * Koin ViewModel Definition for AddOnListViewModel
 */
val AddOnListViewModelDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, AddOnListViewModel> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> AddOnListViewModel() }
