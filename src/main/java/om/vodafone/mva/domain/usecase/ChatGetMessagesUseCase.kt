/*
 * Loads the current chat and its messages through ChatRepository, keeping chat id and agent state
 * in the shared App.appSettings.chatState. doWork only calls loadMessages. loadMessages fetches
 * the chat start responses first, then uses the stored chatId to fetch the message list. Every
 * path ends in setFail2 or setSuccess2. Each of these waits on minimumDelay, posts a result to
 * useCaseState and a chatState event, then calls trackAndReset.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.ChatMessageList
import om.vodafone.mva.domain.entity.ChatStartResponse
import om.vodafone.mva.domain.repository.ChatRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.domain.usecase.base.UseCaseState
import om.vodafone.mva.ui.common.utils.ChatConversationUtils
import org.koin.core.component.get

class ChatGetMessagesUseCase : BaseUseCase<EmptyInput>() {
	init {
		setDefaultEventName("Chat - get messages")
	}

	override suspend fun doWork(input: EmptyInput) {
		loadMessages()
	}

	suspend fun loadMessages() {
		val repository: ChatRepository = get()
		val chatStartResponses: List<ChatStartResponse>? = repository.fetchChatStartResponses()
		// A null list means the fetch failed, while an empty list is taken as a success with no
		// open chat.
		if (chatStartResponses == null) {
			setFail2()
			return
		}
		// This early return skips the agentConnected update below, so it is cleared here.
		if (chatStartResponses.isEmpty()) {
			App.appSettings.chatState.agentStatus = 0
			App.appSettings.chatState.agentConnected = false
			setSuccess2()
			return
		}
		// Only the first response is read and any others are ignored; the list is known to be
		// non-empty here.
		chatStartResponses.firstOrNull()?.run {
			App.appSettings.chatState.chatId = chatId
			// 1 while an agent is awaited or the chat is running, otherwise 0
			App.appSettings.chatState.agentStatus =
				if (chatStatus == "AWAITING_AGENT" || chatStatus == "IN_PROGRESS") 1 else 0
		}
		// agentConnected follows the status set just above, so for example IN_PROGRESS gives
		// status 1 and connected true.
		App.appSettings.chatState.agentConnected = App.appSettings.chatState.agentStatus == 1
		val messages: ChatMessageList? =
			repository.fetchChatMessageList(App.appSettings.chatState.chatId ?: "")
		if (messages != null) {
			ChatConversationUtils.groupMessagesIntoConversations(messages)
			setSuccess2()
		} else {
			setFail2()
		}
	}
	/**
	 * Matches setSuccess2 except that it posts FAIL and uses failureEvent instead of successEvent.
	 */
	suspend fun setFail2() {
		minimumDelay.await()
		App.appSettings.useCaseState.state.postValue(UseCaseState.FAIL)
		App.appSettings.chatState.failureEvent.postValue(211)
		trackAndReset()
	}

	suspend fun setSuccess2() {
		minimumDelay.await()
		App.appSettings.useCaseState.state.postValue(UseCaseState.SUCCESS)
		App.appSettings.chatState.successEvent.postValue(211)
		trackAndReset()
	}
}
