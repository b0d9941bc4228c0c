/*
 * Sends a chat message under the current chat id, or an empty id if none, with the use case's
 * delay zeroed for this send.
 */
package om.vodafone.mva.ui.dashboard.chat

import om.vodafone.mva.App
import om.vodafone.mva.BuildConfig
import om.vodafone.mva.domain.entity.ChatMessageContent
import om.vodafone.mva.domain.usecase.ChatSendMessageUseCase

internal suspend fun BsChatViewModel.sendMessageCoroutine(messageContent: ChatMessageContent) {
    sendMessageUseCase.delayMillis = 0L
    sendMessageUseCase.execute(ChatSendMessageUseCase.Input(App.appState.chatState.chatId ?: "", messageContent))
    // Afterwards the delay is restored to 1000 ms, or to 0 in debug builds.
    sendMessageUseCase.delayMillis = if (BuildConfig.BUILD_TYPE == "debug") 0L else 1000L
}
