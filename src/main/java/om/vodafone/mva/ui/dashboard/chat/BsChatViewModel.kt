package om.vodafone.mva.ui.dashboard.chat

import android.os.Build
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.ChatMessage
import om.vodafone.mva.domain.entity.ChatMessageContent
import om.vodafone.mva.domain.entity.FaqCategory
import om.vodafone.mva.domain.entity.NavigationItem
import om.vodafone.mva.domain.entity.SendStatus
import om.vodafone.mva.domain.usecase.ChatCloseUseCase
import om.vodafone.mva.domain.usecase.ChatGetMessagesUseCase
import om.vodafone.mva.domain.usecase.ChatGetPdfUseCase
import om.vodafone.mva.domain.usecase.ChatSendMessageUseCase
import om.vodafone.mva.domain.usecase.ChatSocketTokenUseCase
import om.vodafone.mva.domain.usecase.ChatStartUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import om.vodafone.mva.ui.common.DebouncedTimer
import org.koin.core.inject

/**
 * Chat and photo state read and written here mostly lives in App.appSettings, so it is shared
 * beyond this view model instance.
 */
class BsChatViewModel : BaseBsFragmentViewModel() {
    internal val messagesUseCase: ChatGetMessagesUseCase by inject()
    private val navigationUseCase: ChatStartUseCase by inject()
    private val sendMessageUseCase: ChatSendMessageUseCase by inject()
    internal val closeChatUseCase: ChatCloseUseCase by inject()
    private val faqUseCase: ChatSocketTokenUseCase by inject()
    private val chatUseCase: ChatGetPdfUseCase by inject()

    var chatState = 1

    var isConnected = false
    var isChatActive = false
    var isChatClosed = false
    var isAgentConnected = false
    var isMessagesLoaded = false
    var isBotReplying = false
    var isRetryPending = false
    var unreadCount = 0
    var currentPage = 1
    var totalPages = 1
    var draftMessage = ""
    var selectedCategory: FaqCategory? = null
    var isAutoScroll = true
    var isTyping: Boolean = false

    var isFirstLoad = false

    var viewState: DebouncedTimer? = null

    /**
     * Always stored as a CUSTOMER message; index must lie within 0..size of chatMessages, as list
     * insertion requires.
     */
    fun insertMessage(index: Int, message: ChatMessageContent) {
        App.appSettings.chatState.chatMessages.add(
            index,
            ChatMessage(content = message, messageFrom = "CUSTOMER")
        )
    }

    /**
     * List order is display order; each actionId is handled in NavigationItemAction.
     */
    fun getContactNavigationItems(): List<NavigationItem> {
        return listOf(
            NavigationItem(
                title = App.localization.getString("contact.call.us_title"),
                actionId = 202,
                info = App.localization.getString("contact.call.us_info"),
                icon = R.drawable.ic_contact_us_phones
            ),
            NavigationItem(
                title = App.localization.getString("contact.find.store_title"),
                actionId = 203,
                info = App.localization.getString("contact.find.store_info"),
                icon = R.drawable.ic_store
            ),
            NavigationItem(
                title = App.localization.getString("contact.twitter_title"),
                actionId = 205,
                info = App.localization.getString("contact.twitter_info"),
                icon = R.drawable.ic_logo_twitter
            ),
            NavigationItem(
                title = App.localization.getString("contact.whatsapp_title"),
                actionId = 206,
                info = App.localization.getString("contact.whatsapp_info"),
                icon = R.drawable.ic_logo_whatsapp,
                isEnabled = isWhatsappInstalled()
            ),
            NavigationItem(
                title = App.localization.getString("contact.feedback_title"),
                actionId = 207,
                info = App.localization.getString("contact.feedback_info"),
                icon = R.drawable.ic_logo_feedback
            )
        )
    }

    /**
     * With content, that message is taken out of the pending queue and queued again; otherwise a
     * new text message is built from text.
     */
    fun sendMessage(isRetry: Boolean? = false, text: String = "", content: ChatMessageContent? = null) {
        var chatMessage =
            if (content != null) {
                // Only the first equal entry is removed; no match leaves the queue unchanged.
                App.appSettings.chatState.pendingMessages.find { it == content }
                    ?.let(App.appSettings.chatState.pendingMessages::remove)
                // The fresh timestamp also becomes lastTag below, so a resend counts as the latest
                // message.
                content.copy(
                    contentStatus = SendStatus.SENDING,
                    timestamp = System.currentTimeMillis()
                )
            } else {
                ChatMessageContent(
                    type = "m.text",
                    text = text,
                    contentStatus = SendStatus.SENDING,
                    timestamp = System.currentTimeMillis()
                )
            }

        // A retry without a message to resend sends the pending photo as a file message
        if (isRetry == true && content == null) {
            chatMessage =
                chatMessage.copy(
                    type = "m.file",
                    text = App.appSettings.chatState.chatTopic,
                    fileTakenFromCamera = App.appSettings.photoState.isSelected,
                    fileCaption = App.appSettings.photoState.caption,
                    filePathStr = App.appSettings.photoState.pictureUri.toString()
                )

            // Topic, caption and picture are reset so a later retry does not attach them again.
            App.appSettings.chatState.chatTopic = null
            App.appSettings.photoState.isSelected = true
            App.appSettings.photoState.caption = ""
            App.appSettings.photoState.pictureUri = null
        }

        // Queued and saved before the send starts, so the message is in the stored queue even if
        // sending fails.
        App.appSettings.chatState.pendingMessages.add(chatMessage)
        // Blocks the calling thread until the save finishes, so saving always completes before the
        // send coroutine is launched.
        runBlocking {
            saveChatMessageSendingQueueCoroutine()
        }
        App.appSettings.chatState.lastTag = chatMessage.timestamp
        viewModelScope.launch {
            sendMessageCoroutine(chatMessage)
        }
    }

    fun closeChat() {
        viewModelScope.launch {
            closeChatCoroutine()
        }
    }

    fun isWhatsappInstalled(): Boolean {
        // From API 30 on, WhatsApp is taken as installed without checking
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true
        } else {
            App.instance.packageManager.getInstalledApplications(0).any { it.packageName == "com.whatsapp" }
        }
    }
}
