/*
 * Holds the chat sheet's view state and sends chat messages through injected use cases, keeping
 * the message list, send queue and photo state in the shared App.appSettings rather than in the
 * view model. sendMessage builds or re-stamps a message, saves the queue, and then launches the
 * send in viewModelScope. Extension coroutines in this package run the close and fetch use cases
 * through the internal fields. The remaining fields are plain mutable view state, which
 * NavigationItemAction, for one, changes by setting chatState to 2.
 */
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
import om.vodafone.mva.ui.common.utils.UtilsChat
import org.koin.core.component.inject

class BsChatViewModel : BaseBsFragmentViewModel() {
    /**
     * The use cases are resolved from Koin on first access, and the internal ones are reachable
     * from the extension coroutines in this package, such as closeChatCoroutine and
     * getMessagesCoroutine.
     */
    internal val messagesUseCase: ChatGetMessagesUseCase by inject()
    internal val navigationUseCase: ChatStartUseCase by inject()
    internal val sendMessageUseCase: ChatSendMessageUseCase by inject()
    internal val closeChatUseCase: ChatCloseUseCase by inject()
    private val faqUseCase: ChatSocketTokenUseCase by inject()
    internal val chatUseCase: ChatGetPdfUseCase by inject()

    /**
     * Starts at 1, and NavigationItemAction sets it to 2 before starting the chat flow.
     */
    var chatState = 1

    @JvmField var isConnected = false
    var isChatActive = false
    @JvmField var isChatClosed = false
    @JvmField var isAgentConnected = false
    var isMessagesLoaded = false
    var isBotReplying = false
    var isRetryPending = false
    var unreadCount = 0
    @JvmField var currentPage = 1
    @JvmField var totalPages = 1
    var draftMessage = ""
    var selectedCategory: FaqCategory? = null
    var isAutoScroll = true
    var isTyping: Boolean = false

    var isFirstLoad = false

    /** The FAQ list shows all its entries rather than the first few. */
    @JvmField var isFaqListExpanded = false

    /** The quick links panel of the FAQ tab is shown. */
    @JvmField var quickLinksVisible = true

    var viewState: DebouncedTimer? = null

    /**
     * Wraps the content as a CUSTOMER message and inserts it into the shared message list, so the
     * index must lie within 0..size of that list.
     */
    fun insertMessage(index: Int, message: ChatMessageContent) {
        App.appSettings.chatState.messages.add(
            index,
            ChatMessage(content = message, senderType = "CUSTOMER")
        )
    }

    /**
     * Builds five entries whose actionId values are the ones NavigationItemAction switches on. The
     * WhatsApp entry's enabled flag is computed once here, at build time.
     */
    fun getContactNavigationItems(): List<NavigationItem> {
        return listOf(
            NavigationItem(
                title = App.localization.getString("contact.call.us_title"),
                actionId = 202,
                description = App.localization.getString("contact.call.us_info"),
                iconId = R.drawable.ic_contact_us_phones
            ),
            NavigationItem(
                title = App.localization.getString("contact.find.store_title"),
                actionId = 203,
                description = App.localization.getString("contact.find.store_info"),
                iconId = R.drawable.ic_store
            ),
            NavigationItem(
                title = App.localization.getString("contact.twitter_title"),
                actionId = 205,
                description = App.localization.getString("contact.twitter_info"),
                iconId = R.drawable.ic_logo_twitter
            ),
            NavigationItem(
                title = App.localization.getString("contact.whatsapp_title"),
                actionId = 206,
                description = App.localization.getString("contact.whatsapp_info"),
                iconId = R.drawable.ic_logo_whatsapp,
                enabled = isWhatsappInstalled()
            ),
            NavigationItem(
                title = App.localization.getString("contact.feedback_title"),
                actionId = 207,
                description = App.localization.getString("contact.feedback_info"),
                iconId = R.drawable.ic_logo_feedback
            )
        )
    }

    /**
     * With content, the message is resent: any equal entry already in the queue is dropped and the
     * content gets a new tag. Without content, a new text message is built from text. In both
     * cases the message is queued, persisted and sent.
     */
    fun sendMessage(isRetry: Boolean? = false, text: String = "", content: ChatMessageContent? = null) {
        var chatMessage =
            if (content != null) {
                // Only the first entry equal to content is removed, so the resent copy does not
                // sit in the queue twice.
                App.appSettings.chatState.sendingQueue.find { it == content }
                    ?.let(App.appSettings.chatState.sendingQueue::remove)
                // The SENDING status and a fresh millisecond tag replace the old values, so the
                // resend is tracked under a new tag.
                content.copy(
                    contentStatus = SendStatus.SENDING,
                    tag = System.currentTimeMillis()
                )
            } else {
                ChatMessageContent(
                    msgtype = "m.text",
                    body = text,
                    contentStatus = SendStatus.SENDING,
                    tag = System.currentTimeMillis()
                )
            }

        // A retry without a message to resend sends the pending photo as a file message
        if (isRetry == true && content == null) {
            chatMessage =
                chatMessage.copy(
                    msgtype = "m.file",
                    body = App.appSettings.chatState.chatTopic,
                    pictureTakenFromCamera = App.appSettings.photoState.isSelected,
                    pictureToSave = App.appSettings.photoState.caption,
                    pictureUriToSave = App.appSettings.photoState.pictureUri.toString()
                )

            // The topic and photo state are cleared after being copied, so a later call reads null
            // or empty values and does not attach the same photo again.
            App.appSettings.chatState.chatTopic = null
            App.appSettings.photoState.isSelected = false
            App.appSettings.photoState.caption = ""
            App.appSettings.photoState.pictureUri = null
        }

        // The queue is saved with runBlocking, which blocks the caller until it is written, before
        // the send is launched.
        App.appSettings.chatState.sendingQueue.add(chatMessage)
        runBlocking {
            UtilsChat.saveChatMessageSendingQueue()
        }
        // Records the newest tag as a string, or null if the tag is null.
        App.appSettings.chatState.lastTag = chatMessage.tag?.toString()
        // The send runs in viewModelScope and is cancelled if the view model is cleared.
        viewModelScope.launch {
            sendMessageCoroutine(chatMessage)
        }
    }

    /**
     * Fire-and-forget: the close request runs in viewModelScope, and nothing is returned to the
     * caller.
     */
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
            // Below API 30, this checks whether an installed application has exactly the package
            // name com.whatsapp.
            App.instance.packageManager.getInstalledApplications(0).any { it.packageName == "com.whatsapp" }
        }
    }
}
