/*
 * Sends one chat message and keeps the saved sending queue in step with it. When the content has a
 * pending picture, doWork first uploads it and replaces the queued entry that has the same tag
 * with a copy pointing at either the local picture or the uploaded file. It then posts a trimmed
 * DTO; a returned message is enqueued into the conversation, and a null result marks a queue entry
 * FAILED. Every path ends in setSuccess2, so the run reports SUCCESS even when sending failed.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.data.dto.ChatMessageContentDto
import om.vodafone.mva.data.dto.ChatMessageFileDto
import om.vodafone.mva.domain.entity.ChatMessageContent
import om.vodafone.mva.domain.entity.ChatMessageFile
import om.vodafone.mva.domain.entity.SendStatus
import om.vodafone.mva.domain.repository.ChatRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.UseCaseState
import om.vodafone.mva.ui.common.utils.ChatConversationUtils

class ChatSendMessageUseCase : BaseUseCase<ChatSendMessageUseCase.Input>() {
    init {
        setDefaultEventName("Chat - send message")
    }

    data class Input(
        val chatId: String,
        val chatMessageContent: ChatMessageContent
    )

    override suspend fun doWork(input: Input) {
        var chatMessageContent: ChatMessageContent = input!!.chatMessageContent
        val chatRepository: ChatRepository by inject()

        /**
         * A picture counts as pending only when all three fields are non-null; otherwise the
         * content is sent with whatever files it already has.
         */
        if (chatMessageContent.pictureTakenFromCamera != null && chatMessageContent.pictureToSave != null && chatMessageContent.pictureUriToSave != null) {                  //ako je poruka koja obuhvata sliku, odnosno treba da posalje sliku
            val chatMessageFileObject = chatRepository.uploadChatFile(chatMessageContent)
            if (chatMessageFileObject == null) {                                                      // neuspjesno slanje
                // true keeps pictureToSave and false keeps pictureUriToSave, so the queued entry
                // still points at the local picture.
                val filePath =
                    if (chatMessageContent.pictureTakenFromCamera == true) chatMessageContent.pictureToSave
                    else chatMessageContent.pictureUriToSave
                val fixedContentWithTemporaryFilePath =
                    chatMessageContent.copy(files = listOf(ChatMessageFile(url = filePath, contentType = "temporary_pircure")))

                //sacuvaj u mapu
                val mapChatConversationMessages = App.appSettings.chatData.sendingQueue
                // Only an existing entry with the same tag is swapped and saved; if none matches,
                // the queue is left as it is.
                val messageInMapBeforeFix = mapChatConversationMessages.firstOrNull { it.tag == fixedContentWithTemporaryFilePath.tag }
                if (messageInMapBeforeFix != null) {
                    mapChatConversationMessages.remove(messageInMapBeforeFix)
                    mapChatConversationMessages.add(fixedContentWithTemporaryFilePath)
                    App.instance.authRepository.saveChatMessages(mapChatConversationMessages)
                }

                chatMessageContent = fixedContentWithTemporaryFilePath
                //onda je pukla komunikacija sa hostom i poruka treba da bude u stanju neposlana
                val m = App.appSettings.chatData.sendingQueue.firstOrNull { it.tag == App.appSettings.chatData.sendingMessageTag }
                if (m != null) {
                    m.contentStatus = SendStatus.FAILED
                }
                ChatConversationUtils.saveChatMessageSendingQueue()
                // Returns here, so a failed upload never reaches sendChatMessage.
                setSuccess2()
                return
            } else { //uspjesno slanje
                // Clearing the picture fields means the pending-picture check no longer matches
                // this content, and the uploaded file becomes its only file.
                val fixedContent = chatMessageContent.copy(
                    files = listOf(chatMessageFileObject),
                    pictureTakenFromCamera = null,
                    pictureToSave = null,
                    pictureUriToSave = null
                )
                chatMessageContent = fixedContent
                //sacuvaj u mapu
                val mapChatConversationMessages = App.appSettings.chatData.sendingQueue
                val messageInMapBeforeFix = mapChatConversationMessages.firstOrNull { it.tag == fixedContent.tag }
                if (messageInMapBeforeFix != null) {
                    mapChatConversationMessages.remove(messageInMapBeforeFix)
                    mapChatConversationMessages.add(fixedContent)
                    App.instance.authRepository.saveChatMessages(mapChatConversationMessages)
                }
            }
        }

        /**
         * Only id, url, contentType and fileName of each file are sent. Null files stays null.
         */
        val toSend = ChatMessageContentDto(
            chatMessageContent.msgtype,
            chatMessageContent.body,
            chatMessageContent.chatTopic,
            chatMessageContent.files?.map { ChatMessageFileDto(it.id, it.url, it.contentType, it.fileName) },  //ocisti da ne uzme pictureTakenFromCamera, pictureToSave...
            chatMessageContent.tag
        )

        /**
         * Null is the only failure checked; when non-null, the returned message, not the local
         * content, is what gets enqueued.
         */
        val messgaePosted = chatRepository.sendChatMessage(input.chatId, toSend)
        if (messgaePosted != null) {
            // Event 222 is posted only when enqueueChatMessage returns true; setSuccess2 posts 216
            // on every path.
            if (ChatConversationUtils.enqueueChatMessage(messgaePosted)) {
                App.appSettings.chatData.chatEvent.postValue(222)
            }
            setSuccess2()
            return
        } else {
            //onda je pukla komunikacija sa hostom i poruka treba da bude u stanju neposlana
            val m = App.appSettings.chatData.sendingQueue.firstOrNull { it.tag == App.appSettings.chatData.sendingMessageTag }
            if (m != null) {
                m.contentStatus = SendStatus.FAILED
            }
            ChatConversationUtils.saveChatMessageSendingQueue()
            setSuccess2()
        }
    }

    /**
     * Waits for minimumDelay, then posts SUCCESS to the shared use-case state, posts chat event
     * 216 and calls trackAndReset.
     */
    suspend fun setSuccess2() {
        minimumDelay.await()
        App.appSettings.useCaseState.useCaseLiveData.postValue(UseCaseState.SUCCESS)
        App.appSettings.chatData.chatEvent.postValue(216)
        trackAndReset()
    }

}
