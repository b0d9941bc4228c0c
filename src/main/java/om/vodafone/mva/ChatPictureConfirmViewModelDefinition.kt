package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.confirm.ChatPictureConfirmViewModel
import org.koin.core.scope.Scope

/**
 * Koin ViewModel Definition for ChatPictureConfirmViewModel
 */
val ChatPictureConfirmViewModelDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, ChatPictureConfirmViewModel> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> ChatPictureConfirmViewModel() }
