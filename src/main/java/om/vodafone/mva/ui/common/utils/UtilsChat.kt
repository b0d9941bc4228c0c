package om.vodafone.mva.ui.common.utils

import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.ChatConversation
import om.vodafone.mva.domain.entity.ChatMessage
import om.vodafone.mva.domain.entity.ChatMessageList

object UtilsChat {

    fun groupMessagesIntoConversations(chatMessageList : ChatMessageList) {

        val listOfConversations = mutableListOf<ChatConversation>()
        var messages = mutableListOf<ChatMessage>()
        var conversationStartDate : Long? = null
        var conversationTopic : String? = null

        // A start-chat message discards any unclosed messages collected so far and begins a new
        // conversation, taking its own timestamp and topic.
        chatMessageList.chunk?.forEach { chatMessage ->
            if (chatMessage.content?.msgtype == "m.startchat") {
                messages.clear()
                conversationTopic = chatMessage.content?.chatTopic
                conversationStartDate = chatMessage.originServerTs

            }

            messages.add(chatMessage)

            if (chatMessage.content?.msgtype == "m.endchat") {
                // The list is copied because the buffer is cleared right after. When no start-chat
                // timestamp has been seen, the id falls back to a random number.
                listOfConversations.add(ChatConversation(
                    id = conversationStartDate ?: Random.nextLong(),
                    chatMessages = messages.toList(),
                    topic = conversationTopic
                ))
                messages.clear()
            }
        }

        // Messages after the last end-chat still form a trailing conversation.
        if (messages.isNotEmpty()) {
            listOfConversations.add(
                ChatConversation(
                    id = conversationStartDate ?: Random.nextLong(),
                    chatMessages = messages.toList(),
                    topic = conversationTopic
                )
            )
        }

        // set last message details and mark as opened
        for (conversation in listOfConversations) {

            //set last message details - only working with text/file messages

            val messageWithDate = conversation.chatMessages?.findLast {
                it.content?.msgtype == "m.text" ||
                        it.content?.msgtype == "m.file"

            }

            if (messageWithDate != null) {
                conversation.lastDateTime = messageWithDate?.originServerTs
                conversation.lastAuthor = messageWithDate?.senderType
                conversation.lastMessage = messageWithDate?.content?.body
            }

            // With no text or file message, the timestamp of the last message of any type is used.
            if (conversation.lastDateTime == null) {
                conversation.lastDateTime =
                    conversation.chatMessages?.lastOrNull()?.originServerTs
            }

            // Conversations without an end-chat message are OPEN. Of the rest, the two latest
            // become CLOSED and all others ARCHIVED.
            if (conversation.chatMessages?.filter { it.content?.msgtype == "m.endchat" }
                    .isNullOrEmpty()) {
                conversation.statusOfConversation = "OPEN"
            }
        }

        // mark last two as closed
        val starting = listOfConversations
            .filter { it.statusOfConversation == null }
            .sortedWith { o1: ChatConversation, o2: ChatConversation ->
                compareValues(
                    o2.lastDateTime,
                    o1.lastDateTime
                )
            }

        // The list is sorted newest first. compareValues ranks null lowest, so conversations
        // without a date end up last.
        if (starting.isNotEmpty()) {
            starting[0].statusOfConversation = "CLOSED"
        }

        if (starting.size > 1) {
            starting[1].statusOfConversation = "CLOSED"
        }

        // mark as archived all that are still empty
        listOfConversations
            .filter { it.statusOfConversation == null }
            .forEach {
                it.statusOfConversation = "ARCHIVED"
            }

        // save to settings
        App.appSettings.chat.conversations = listOfConversations.toList()
    }

    /**
     * Returns false only when the message was neither queued nor new. Matching is by the content tag.
     */
    fun enqueueChatMessage(newMessage : ChatMessage) : Boolean {
        // the message is in the sending queue, remove it from the queue
        val op =
            App.appSettings.chat.sendingQueue.firstOrNull() { it.tag == newMessage.content?.tag }

        var result = false

        if (op != null) {
            App.appSettings.chat.sendingQueue.remove(op)
            // The queue is saved at once so the removal is not lost.
            saveChatMessageSendingQueueAsBlocking()
            result = true
        }

        val sentAlready = App.appSettings.chat.sentMessages.firstOrNull() { it.content?.tag == newMessage.content?.tag }

        if (sentAlready == null) {
            App.appSettings.chat.sentMessages.add(newMessage)
            return true
        }

        return result
    }

    fun saveChatMessageSendingQueue() = saveChatMessageSendingQueueAsBlocking()

    /**
     * When the list ends with the customer's own messages followed by one message from the other
     * side, that message is moved in front of them, so a reply that arrived while the customer's
     * messages were still being sent is shown before them.
     */
    fun swapLastConsecutiveCustomerWithBotMessage(messages: MutableList<ChatMessage>) {
        if (messages.size < 2 || messages.last().senderSelf == true) return
        var start = messages.size - 1
        while (start > 0 && messages[start - 1].senderSelf == true) start--
        if (start == messages.size - 1) return
        messages.add(start, messages.removeAt(messages.size - 1))
    }

    fun saveChatMessageSendingQueueAsBlocking() {
        // This blocks the calling thread until the save finishes.
        runBlocking {
            App.instance3.authRepository.saveChatMessages(App.appSettings.chat.sendingQueue)
        }
    }
}
