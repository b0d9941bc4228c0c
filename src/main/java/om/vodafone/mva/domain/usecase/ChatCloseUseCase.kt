/*
 * Fetches a chat message by chat id from the chat repository. On success, it appends the message
 * to the shared chat settings, clears pending messages and reorders the latest messages. Either
 * way, it waits on minimumDelay, then posts a use-case state and a chat event before calling
 * trackAndReset.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.ui.common.utils.ChatConversationUtils
import om.vodafone.mva.domain.entity.ChatMessage
import om.vodafone.mva.domain.repository.ChatRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.UseCaseState

class ChatCloseUseCase : BaseUseCase<ChatCloseUseCase.Input>() {

    data class Input(
        val chatId: String
    )

    init {
        setDefaultEventName("Chat - close")
    }

    public override suspend fun doWork(input: Input) {
        val chatRepository: ChatRepository by inject()

        val chatMessage: ChatMessage? = chatRepository.fetchChatMessage(input!!.chatId)
        if (chatMessage != null) {
            // The message is appended before the swap, so the reorder runs over a list that
            // already contains it.
            App.appSettings.chat.messages.add(chatMessage)

            App.appSettings.chat.pendingMessages.clear()
            ChatConversationUtils
                .swapLastConsecutiveCustomerWithBotMessage(App.appSettings.chat.messages)

            // Both branches await minimumDelay before posting, so neither outcome is published
            // before that wait finishes.
            minimumDelay.await()
            App.appSettings.useCase.state.postValue(UseCaseState.SUCCESS)
            App.appSettings.chat.successEvent.postValue(219)
            trackAndReset()
        } else {
            minimumDelay.await()
            App.appSettings.useCase.state.postValue(UseCaseState.FAIL)
            App.appSettings.chat.failureEvent.postValue(219)
            trackAndReset()
        }
    }
}
