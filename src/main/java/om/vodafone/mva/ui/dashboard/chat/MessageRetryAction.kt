/*
 * Resends a failed message's content through sendMessage, and then has the fragment sync its
 * messages.
 */
package om.vodafone.mva.ui.dashboard.chat

import om.vodafone.mva.domain.entity.ChatMessage

class MessageRetryAction(private val fragment: BsChatFragment) : (ChatMessage) -> Unit {
    override fun invoke(message: ChatMessage) {
        fragment.viewModel.sendMessage(content = message.content)
        fragment.syncMessages()
    }
}
