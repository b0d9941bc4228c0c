/*
 * Declares suspend calls for chat: checking availability, getting a token, starting a chat,
 * listing and fetching messages, sending message content and uploading a file.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.data.dto.ChatMessageContentDto
import om.vodafone.mva.domain.entity.ChatMessage
import om.vodafone.mva.domain.entity.ChatMessageContent
import om.vodafone.mva.domain.entity.ChatMessageFile
import om.vodafone.mva.domain.entity.ChatMessageList
import om.vodafone.mva.domain.entity.ChatStartResponse

interface ChatRepository {
    /**
     * The types are mixed. sendChatMessage takes the transfer object ChatMessageContentDto,
     * uploadChatFile takes the entity ChatMessageContent, and isChatAvailable returns a nullable
     * Boolean.
     */
    suspend fun fetchChatMessage(messageId: String): ChatMessage?

    suspend fun fetchChatMessageList(chatId: String): ChatMessageList?

    suspend fun fetchChatStartResponses(): List<ChatStartResponse>?

    suspend fun getChatToken(): String?

    suspend fun isChatAvailable(): Boolean?

    suspend fun sendChatMessage(chatId: String, content: ChatMessageContentDto): ChatMessage?

    suspend fun startChat(name: String?, contact: String?, subject: String?): ChatStartResponse?

    suspend fun uploadChatFile(content: ChatMessageContent): ChatMessageFile?
}
