package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberViewModel
import org.koin.core.scope.Scope

/**
 * Koin ViewModel Definition for ChooseNumberViewModel
 */
val ChooseNumberViewModelDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, ChooseNumberViewModel> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> ChooseNumberViewModel() }
