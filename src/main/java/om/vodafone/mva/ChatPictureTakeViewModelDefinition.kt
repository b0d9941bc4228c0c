package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.take.ChatPictureTakeViewModel
import org.koin.core.scope.Scope

/**
 * Koin ViewModel Definition for ChatPictureTakeViewModel
 */
val ChatPictureTakeViewModelDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, ChatPictureTakeViewModel> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> ChatPictureTakeViewModel() }
