package om.vodafone.mva

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import om.vodafone.mva.domain.repository.AccountRepository

/**
 * App start: puts the chat messages still waiting to be sent, as saved by
 * UtilsChat.saveChatMessageSendingQueue, back into the sending queue.
 */
class RestoreSessionCoroutine(
    private val sessionRepository: Lazy<Any?>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = sessionRepository.value as AccountRepository
        repository.getChatMessages()?.let { App.appSettings.chatState.pendingContents.addAll(it) }
    }
}
