package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.chat.BsChatViewModel
import org.koin.core.scope.Scope

/**
 * Koin ViewModel Definition for BsChatViewModel
 */
val BsChatViewModelDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, BsChatViewModel> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> BsChatViewModel() }
