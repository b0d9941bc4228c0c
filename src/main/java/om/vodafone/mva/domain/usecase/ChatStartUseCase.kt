package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.SendStatus
import om.vodafone.mva.domain.repository.ChatRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.UseCaseState
import om.vodafone.mva.ui.common.utils.ChatConversationUtils

/**
 * Starts a chat session.
 *
 * Flow:
 *  1. Start the chat session with the customer details
 *  2. Fetch the conversation messages
 *  3. Check chat availability
 *  4. Fetch the chat token
 */
class ChatStartUseCase : BaseUseCase<ChatStartUseCase.Input>() {

    /**
     * Every failure path below calls setFail2 and returns, so success and the welcome event are
     * never posted after a failure.
     */
    init { setDefaultEventName("Chat - start") }

    data class Input(
        val customerName: String?,
        val phoneNumber: String?,
        val email: String?,
    )

    override suspend fun doWork(args: Input) {
        val repository by lazy {
            get<ChatRepository>()
        }

        // ── Step 1: Start chat session — fail fast ─────────────────────────
        val chat = repository.startChat(args!!.customerName, args.phoneNumber, args.email) ?: run {
            setFail2()
            return
        }

        // Update chat state flag from API response
        App.appSettings.chatState.let { cs ->
            cs.flag = when (chat.chatStatus) {
                "IN_PROGRESS"    -> 3
                "AWAITING_AGENT" -> 2
                else             -> 2
            }
            // Mark the stored messages as failed and persist them
            cs.sendingQueue.forEach { it.contentStatus = SendStatus.FAILED }
            // Persisted after marking, so the saved copy also shows every earlier message as
            // failed.
            ChatConversationUtils.saveChatMessageSendingQueue()
            cs.isActive = true

            // Step 2 reads the id back from chat state; a null id is sent as an empty string.
            cs.chatId = chat.chatId
        }

        // ── Step 2: Fetch conversation messages — fail fast ────────────────
        val list = repository.fetchChatMessageList(App.appSettings.chatState.chatId ?: "") ?: run {
            setFail2()
            return
        }
        ChatConversationUtils.groupMessagesIntoConversations(list)

        // ── Step 3: Check chat availability — fail fast ────────────────────
        val isAvail = repository.isChatAvailable() ?: run {
            setFail2()
            return
        }
        if (!isAvail) {
            // Overrides the 3 or 2 set after step 1; a null result fails instead.
            App.appSettings.chatState.flag = 1
        }

        // ── Step 4: Fetch chat token — fail fast ───────────────────────────
        val chatToken = repository.getChatToken() ?: run {
            setFail2()
            return
        }
        App.appSettings.chatState.chatToken = chatToken

        // ── Success ────────────────────────────────────────────────────────
        minimumDelay.await()
        /**
         * Both outcomes wait for minimumDelay before posting state.
         */
        App.appSettings.useCaseState.useCaseLiveData.postValue(UseCaseState.SUCCESS)
        App.appSettings.chatState.welcomeState.postValue(218)
        trackAndReset()
    }

    /**
     * Failure counterpart of the success block: same delay and event code, but posts FAIL and
     * fires failState.
     */
    suspend fun setFail2() {
        minimumDelay.await()
        App.appSettings.useCaseState.useCaseLiveData.postValue(UseCaseState.FAIL)
        App.appSettings.chatState.failState.postValue(218)
        trackAndReset()
    }
}
