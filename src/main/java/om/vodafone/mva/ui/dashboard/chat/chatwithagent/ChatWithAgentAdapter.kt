/*
 * Renders a chat thread in a RecyclerView list, one MessageThreadBinding row per ChatMessage. The
 * bind step first branches on the message's msgtype: start-chat and end-chat markers show a
 * closed-conversation box, and every other message is drawn as an agent or customer bubble
 * depending on senderType. Spacing, the footer margin and the start-chat notice all read the
 * shared App.appSettings.chatState, so they depend on that state matching the list being shown.
 * Image attachments go to a ChatFileAdapter owned by each holder. Both lateinit callbacks must be
 * assigned before any retry or image tap reaches them.
 */
package om.vodafone.mva.ui.dashboard.chat.chatwithagent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.MessageThreadBinding
import om.vodafone.mva.domain.entity.ChatMessage
import om.vodafone.mva.domain.entity.SendStatus
import om.vodafone.mva.ui.base.BaseListAdapter
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.chat.MultiTypeDiffCallback

class ChatWithAgentAdapter :
    BaseListAdapter<ChatMessage>(MultiTypeDiffCallback(1) as DiffUtil.ItemCallback<ChatMessage>) {
    /**
     * Called with the bound message when a failed customer message's error label or status icon is
     * tapped. It is read at tap time, so it has to be set before the first tap, or that tap throws
     * because the lateinit property is uninitialized.
     */
    lateinit var onMessageClick: (item: ChatMessage) -> Unit
    /**
     * Receives the string that either holder's ChatFileAdapter reports when an attachment is
     * tapped. Like onMessageClick, it is read at tap time.
     */
    lateinit var onImageClick: (url: String) -> Unit
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseListAdapter.BaseViewHolder<ChatMessage> {
        // viewType is ignored, so every row uses the same layout. The layout is inflated without
        // attaching it, because the RecyclerView attaches the row itself.
        return MessageViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.item_chat_message, parent, false))
    }

    /**
     * Declared inner so that its click lambdas can reach the adapter's onMessageClick and
     * onImageClick.
     */
    inner class MessageViewHolder(
        val messageBinding: MessageThreadBinding
    ) : BaseListAdapter.BaseViewHolder<ChatMessage>(messageBinding) {

        override fun bind(chatMessage: ChatMessage?) {
            // A null item returns before anything is changed, so the row keeps whatever the last
            // bind left on screen.
            val item = chatMessage ?: return
            with(ViewUtils.INSTANCE) {
                // Clear views
                setGone(messageBinding.layClosed)

                // Configure message
                when (item.content?.msgtype) {
                    "m.startchat" -> {
                        setGone(messageBinding.vExtraSpace)
                        setGone(messageBinding.layAgentMessage)
                        setGone(messageBinding.layMyMessage)
                        // The no-messages notice is shown only when chatState holds exactly one
                        // agent. Its localized title and body are joined with a newline. With any
                        // other agent count, this row has every bubble and the closed box hidden.
                        if (App.appSettings.chatState.agents.size == 1) {
                            show(messageBinding.layClosed)
                            setGone(messageBinding.lnDivider1)
                            messageBinding.lblClosedStatus.text =
                                "${App.localization.getString("chat.agent.no.messages_title")}\n${
                                    App.localization.getString("chat.agent.no.messages_body")
                                }"
                        }
                    }
                    "m.endchat" -> {
                        setGone(messageBinding.vExtraSpace)
                        setGone(messageBinding.layAgentMessage)
                        setGone(messageBinding.layMyMessage)
                        // Unlike the start marker, the end marker always shows the closed box,
                        // together with its divider and the translated closed-conversation text.
                        show(messageBinding.layClosed)
                        show(messageBinding.lnDivider1)
                        setTranslatedText(messageBinding.lblClosedStatus, "chat.closed.conversation.general")
                    }
                    else -> {
                        // Clear views
                        setGone(messageBinding.layClosed)

                        // Calculate view visibility if possible
                        App.appSettings.chatState.messages.indexOf(item)?.minus(1)?.let { prevIdx ->
                            setVisibleOrGone(messageBinding.vExtraSpace, 
                                prevIdx >= 0 &&
                                    App.appSettings.chatState.messages.get(prevIdx)?.senderType !=
                                    item.senderType
                            )
                        }

                        // Configure via type
                        when (item.senderType) {
                            "AGENT" -> {
                                // Before reaching this branch, the spacer above the bubble is
                                // shown only when the previous entry in chatState.messages has a
                                // different senderType. For example, the message at index 0 gives
                                // prevIdx -1 and no spacer, and a customer reply right after an
                                // agent message gets one. A senderType other than AGENT or
                                // CUSTOMER leaves both bubble layouts as the previous bind set
                                // them.
                                show(messageBinding.layAgentMessage)
                                setGone(messageBinding.layMyMessage)

                                // Bind message text
                                setGone(messageBinding.lblAgentMessage)
                                // For a text message, the body is shown in the label and the
                                // attachment list is hidden.
                                if (item.content?.msgtype == "m.text") {
                                    show(messageBinding.lblAgentMessage)
                                    messageBinding.lblAgentMessage.text = item.content?.body
                                    setGone(messageBinding.rvAgentImages)
                                }
                                // For a file message, the label stays hidden (it was cleared just
                                // above) unless there is a non-empty body. The attachment list is
                                // visible only when files is non-null. An empty but non-null list
                                // still shows the list view with nothing in it.
                                if (item.content?.msgtype == "m.file") {
                                    if (!item.content?.body.isNullOrEmpty()) {
                                        show(messageBinding.lblAgentMessage)
                                        messageBinding.lblAgentMessage.text = item.content?.body
                                    }
                                    setVisibleOrGone(messageBinding.rvAgentImages, item.content?.files != null)
                                    item.content?.files?.let { list ->
                                        (messageBinding.rvAgentImages.adapter as ChatFileAdapter).submitList(list)
                                    }
                                }
                            }
                            "CUSTOMER" -> {
                                // The customer side mirrors the agent side. It also shows the card
                                // container and binds a send-status icon with a retry option.
                                setGone(messageBinding.layAgentMessage)
                                show(messageBinding.layMyMessage)

                                // Bind message text
                                setGone(messageBinding.lblMyMessage)
                                if (item.content?.msgtype == "m.text") {
                                    show(messageBinding.layCardMyMessage)
                                    show(messageBinding.lblMyMessage)
                                    messageBinding.lblMyMessage.text = item.content?.body
                                    setGone(messageBinding.rvMyImages)
                                }
                                if (item.content?.msgtype == "m.file") {
                                    show(messageBinding.layCardMyMessage)
                                    if (!item.content?.body.isNullOrEmpty()) {
                                        show(messageBinding.lblMyMessage)
                                        messageBinding.lblMyMessage.text = item.content?.body
                                    }
                                    setVisibleOrGone(messageBinding.rvMyImages, item.content?.files != null)
                                    item.content?.files?.let { list ->
                                        (messageBinding.rvMyImages.adapter as ChatFileAdapter).submitList(list)
                                    }
                                }

                                // Bind status
                                setImageDrawableRes(messageBinding.imgMyMessageStatus, 
                                    when (item.content?.contentStatus) {
                                        // The status is mapped to an icon: SENDING gives the
                                        // sending icon, SENT gives the sent icon, and FAILED gives
                                        // the repeat icon. A null or any other status falls back
                                        // to the sent icon.
                                        SendStatus.SENDING -> {
                                            R.drawable.ic_chat_message_status_sending
                                        }
                                        SendStatus.SENT -> {
                                            R.drawable.ic_chat_message_status_sent
                                        }
                                        SendStatus.FAILED -> {
                                            R.drawable.ic_chat_message_status_repeat
                                        }
                                        else -> {
                                            R.drawable.ic_chat_message_status_sent
                                        }
                                    })
                                // Only a FAILED message shows the translated retry text. Both the
                                // label and the icon pass this bound item to onMessageClick.
                                if (item.content?.contentStatus == SendStatus.FAILED) {
                                    show(messageBinding.lblMyMessageError)
                                    setTranslatedText(messageBinding.lblMyMessageError, "chat.agent.error.send.again")
                                    messageBinding.lblMyMessageError.setOnClickListener {
                                        onMessageClick(item)
                                    }
                                    messageBinding.imgMyMessageStatus.setOnClickListener {
                                        onMessageClick(item)
                                    }
                                } else {
                                    // The click listeners are replaced with empty ones, so that a
                                    // holder reused for a non-failed message no longer sends the
                                    // message it showed before to onMessageClick.
                                    setGone(messageBinding.lblMyMessageError)
                                    messageBinding.lblMyMessageError.setOnClickListener { }
                                    messageBinding.imgMyMessageStatus.setOnClickListener { }
                                }
                            }
                        }
                    }
                }

                // Configure footer
                setVisibleOrGone(messageBinding.layBottomMargin, 
                    item == App.appSettings.chatState.messages.lastOrNull()
                )
            }
        }

        // Configure adapter
        init {
            // Each holder builds its own image adapters once, and the casts in the bind step
            // depend on these adapters being ChatFileAdapter.
            messageBinding.rvAgentImages.adapter = ChatFileAdapter {
                // Forwards the tapped attachment's string to the adapter's onImageClick, which is
                // read only when the tap happens.
                onImageClick(it)
            }
            // Uses the same forwarding as the agent list, so taps on the customer's own
            // attachments reach the same onImageClick.
            messageBinding.rvMyImages.adapter = ChatFileAdapter {
                onImageClick(it)
            }
        }
    }

    companion object {
        // Read by ConstantReaderClickListener (R8 kept it as a class-init read).
        const val VIEW_TYPE = 0
    }
}
