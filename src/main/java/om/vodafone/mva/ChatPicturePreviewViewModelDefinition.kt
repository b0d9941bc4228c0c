/*
 * Builds a new ChatPicturePreviewViewModel per call; no dependencies are pulled from the Scope and
 * no parameters are read.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.preview.ChatPicturePreviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChatPicturePreviewViewModelDefinition: Function2<Scope, DefinitionParameters, ChatPicturePreviewViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ChatPicturePreviewViewModel = ChatPicturePreviewViewModel()
}
