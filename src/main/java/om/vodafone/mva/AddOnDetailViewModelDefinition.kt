package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail.AddOnDetailViewModel
import org.koin.core.scope.Scope

/**
 * Koin ViewModel Definition for AddOnDetailViewModel
 */
val AddOnDetailViewModelDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, AddOnDetailViewModel> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> AddOnDetailViewModel() }
