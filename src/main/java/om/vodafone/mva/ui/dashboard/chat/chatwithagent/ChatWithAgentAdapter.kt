package om.vodafone.mva.ui.dashboard.chat.chatwithagent

import android.view.LayoutInflater
import android.view.ViewGroup
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ItemChatMessageBinding
import om.vodafone.mva.domain.entity.ChatMessage
import om.vodafone.mva.domain.entity.SendStatus
import om.vodafone.mva.ui.base.BaseListAdapter
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.chat.MultiTypeDiffCallback

class ChatWithAgentAdapter :
    BaseListAdapter<ChatMessage>(MultiTypeDiffCallback(1)) {
    /**
     * Must be assigned before the first bind of a failed customer message; otherwise the retry
     * click throws UninitializedPropertyAccessException.
     */
    lateinit var onMessageClick: (item: ChatMessage) -> Unit
    /**
     * Must be assigned before any image is tapped, because the image adapters call it on each
     * click.
     */
    lateinit var onImageClick: (url: String) -> Unit
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseListAdapter.BaseViewHolder<ChatMessage> {
        // Every row uses this holder, so viewType is ignored.
        return MessageViewHolder(
            ItemChatMessageBinding.inflate(inflater, parent, false))
    }

    inner class MessageViewHolder(
        val binding: ItemChatMessageBinding
    ) : BaseListAdapter.BaseViewHolder<ChatMessage>(binding) {

        override fun onBindViewHolder(item: ChatMessage) {
            // Holders are reused, so each branch hides or shows its views again instead of relying
            // on defaults.
            with(ViewUtils) {
                // Clear views
                binding.layClosed.gone()

                // Configure message
                when (item.content?.msgType) {
                    "m.startchat" -> {
                        binding.vExtraSpace.gone()
                        binding.layAgentMessage.gone()
                        binding.layMyMessage.gone()
                        // The "no messages" banner appears only when exactly one agent is listed.
                        // Other counts leave the start marker with every section hidden.
                        if (App.appSettings.chatState.agents.size == 1) {
                            binding.layClosed.visible()
                            binding.lnDivider1.gone()
                            binding.lblClosedStatus.text =
                                "${App.localization.getString("chat.agent.no.messages_title")}\n${
                                    App.localization.getString("chat.agent.no.messages_body")
                                }"
                        }
                    }
                    "m.endchat" -> {
                        // An end marker always shows the closed banner, whatever the agent count.
                        binding.vExtraSpace.gone()
                        binding.layAgentMessage.gone()
                        binding.layMyMessage.gone()
                        // The divider is shown here and hidden for the start marker, which share
                        // one layout.
                        binding.layClosed.visible()
                        binding.lnDivider1.visible()
                        binding.lblClosedStatus.setLocaleText("chat.closed.conversation.general")
                    }
                    else -> {
                        // Clear views
                        binding.layClosed.gone()

                        // Calculate view visibility if possible
                        App.appSettings.chatState.messages.value?.indexOf(item)?.minus(1)?.let { prevIdx ->
                            binding.vExtraSpace.fitToTotal(
                                prevIdx >= 0 &&
                                    App.appSettings.chatState.messages.value?.get(prevIdx)?.senderType !=
                                    item.senderType
                            )
                        }

                        // Configure via type
                        when (item.senderType) {
                            "AGENT" -> {
                                binding.layAgentMessage.visible()
                                binding.layMyMessage.gone()

                                // Bind message text
                                binding.lblAgentMessage.gone()
                                // The label was hidden first, so a message type other than text or
                                // file leaves the agent label hidden.
                                if (item.content?.msgType == "m.text") {
                                    binding.lblAgentMessage.visible()
                                    binding.lblAgentMessage.text = item.content?.body
                                    binding.rvAgentImages.gone()
                                }
                                if (item.content?.msgType == "m.file") {
                                    if (!item.content?.body.isNullOrEmpty()) {
                                        binding.lblAgentMessage.visible()
                                        binding.lblAgentMessage.text = item.content?.body
                                    }
                                    // A non-null but empty file list still shows the image row.
                                    binding.rvAgentImages.fitToTotal(item.content?.files != null)
                                    item.content?.files?.let { list ->
                                        (binding.rvAgentImages.adapter as ChatWithAgentImageAdapter).submitList(list)
                                    }
                                }
                            }
                            "CUSTOMER" -> {
                                binding.layAgentMessage.gone()
                                binding.layMyMessage.visible()

                                // Bind message text
                                binding.lblMyMessage.gone()
                                if (item.content?.msgType == "m.text") {
                                    // Text and file messages show the bubble card, while other
                                    // types leave it as it was.
                                    binding.layCardMyMessage.visible()
                                    binding.lblMyMessage.visible()
                                    binding.lblMyMessage.text = item.content?.body
                                    binding.rvMyImages.gone()
                                }
                                if (item.content?.msgType == "m.file") {
                                    binding.layCardMyMessage.visible()
                                    if (!item.content?.body.isNullOrEmpty()) {
                                        binding.lblMyMessage.visible()
                                        binding.lblMyMessage.text = item.content?.body
                                    }
                                    binding.rvMyImages.fitToTotal(item.content?.files != null)
                                    item.content?.files?.let { list ->
                                        (binding.rvMyImages.adapter as ChatWithAgentImageAdapter).submitList(list)
                                    }
                                }

                                // Bind status
                                binding.imgMyMessageStatus.setImage(
                                    when (item.content?.contentStatus) {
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
                                            // A null or unlisted status shows the same icon as
                                            // SENT.
                                            R.drawable.ic_chat_message_status_sent
                                        }
                                    })
                                // Only a failed message makes the error label and the status icon
                                // trigger a resend.
                                if (item.content?.contentStatus == SendStatus.FAILED) {
                                    binding.lblMyMessageError.visible()
                                    binding.lblMyMessageError.setLocaleText("chat.agent.error.send.again")
                                    binding.lblMyMessageError.setOnClickListener {
                                        onMessageClick(item)
                                    }
                                    binding.imgMyMessageStatus.setOnClickListener {
                                        onMessageClick(item)
                                    }
                                } else {
                                    binding.lblMyMessageError.gone()
                                    // Empty listeners replace ones left over from an earlier
                                    // failed item, so a recycled holder never resends a message it
                                    // no longer shows.
                                    binding.lblMyMessageError.setOnClickListener { }
                                    binding.imgMyMessageStatus.setOnClickListener { }
                                }
                            }
                        }
                    }
                }

                // Configure footer
                binding.layBottomMargin.fitToTotal(
                    item == App.appSettings.chatState.messages.value?.lastOrNull()
                )
            }
        }

        // Configure adapter
        init {
            // Each holder builds its own image adapters once, and the casts in the bind step
            // depend on these adapters being ChatWithAgentImageAdapter.
            binding.rvAgentImages.adapter = ChatWithAgentImageAdapter {
                onImageClick(it)
            }
            binding.rvMyImages.adapter = ChatWithAgentImageAdapter {
                onImageClick(it)
            }
        }
    }
}
