/*
 * Closes the chat through closeChatUseCase, passing chatId, or an empty string if it is null.
 */
package om.vodafone.mva.ui.dashboard.chat

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.ChatCloseUseCase

internal suspend fun BsChatViewModel.closeChatCoroutine() {
    closeChatUseCase.execute(ChatCloseUseCase.Input(App.appSettings.chatState.chatId.orEmpty()))
}
