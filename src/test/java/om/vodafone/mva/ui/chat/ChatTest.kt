package om.vodafone.mva.ui.chat

import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.common.utils.OpenChatBottomSheetAction
import om.vodafone.mva.ui.dashboard.DashboardFragment
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment
import om.vodafone.mva.ui.dashboard.texts
import om.vodafone.mva.ui.login.Server
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.launchApp
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.login.signInByEmail
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The help and chat sheet, opened as a screen's help icon opens it: a chat with an agent is started,
 * written to, and the agent's answer comes back over the chat socket onto the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /** The message texts of a chat as the local server holds it (its state lives outside Robolectric's loader). */
    @Suppress("UNCHECKED_CAST")
    private fun chatBodies(chatId: String): List<Any?> {
        val state = Server.state()
        val chat = (state.javaClass.getField("chats").get(state) as Map<String, Any>)[chatId]!!
        val messages = chat.javaClass.getField("messages").get(chat) as List<Map<String, Any?>>
        return synchronized(state) { messages.map { (it["content"] as Map<String, Any?>)["body"] } }
    }

    private fun openChat(activity: AppActivity): BsChatFragment {
        OpenChatBottomSheetAction(currentFragment(activity) as DashboardFragment).invoke()
        runUntil(3) { false }
        return activity.supportFragmentManager.fragments.filterIsInstance<BsChatFragment>().last()
    }

    /**
     * Signed in, the customer starts a chat from the sheet's button; the app opens the chat socket
     * with the token the start gave it. A blank message is refused by the send button; a written one
     * is sent. The server holds both sides of the conversation, and the agent's answer, pushed
     * through the socket a moment later (the messages were not loaded again since), shows in the
     * chat's message list.
     */
    @Test
    fun aChatStartsAMessageReachesTheAgentAndTheAnswerShows() {
        val activity = launchApp()
        signInByEmail(activity)

        val chat = openChat(activity)
        chat.binding.layChatMain.btnChatWithUs.performClick()
        assertTrue("no chat started; server saw ${Server.requests().takeLast(10)}",
            runUntil(20) { App.appSettings.chatState.chatId != null })
        assertTrue("the chat panel did not open", runUntil(10) { chat.binding.layChatWithAgent.root.isShown })
        assertTrue("the chat socket did not open; server saw ${Server.requests().takeLast(10)}",
            runUntil(20) { chat.socket?.webSocket != null })

        // A blank message is not sent: the send button is off and its click sends nothing.
        val send = chat.binding.layChatWithAgent.btnSend
        assertFalse("send is on for a blank message", send.isEnabled)
        send.performClick()
        runUntil(2) { false }
        assertTrue(Server.requests().toString(), Server.requests().none { it.contains("/send") })

        chat.binding.layChatWithAgent.etNewMessage.setText("Is my bill paid?")
        assertTrue("send is off for a written message", chat.binding.layChatWithAgent.btnSend.isEnabled)
        chat.binding.layChatWithAgent.btnSend.performClick()
        assertTrue("not sent; server saw ${Server.requests().takeLast(10)}",
            runUntil(20) { Server.requests().any { it.contains("/send") } && App.appSettings.chatState.sendingQueue.isEmpty() })

        // The server holds the conversation: the customer's message and, a moment later, the agent's answer to it.
        val chatId = App.appSettings.chatState.chatId!!
        assertTrue(chatBodies(chatId).toString(), runUntil(10) {
            chatBodies(chatId).containsAll(listOf("Is my bill paid?", "Thanks, we received: Is my bill paid?"))
        })

        // The answer reaches the screen through the socket, not by loading the messages again.
        val list = chat.binding.layChatWithAgent.rvMessages
        assertTrue("answer not shown: ${texts(list)}; server saw ${Server.requests().takeLast(8)}",
            runUntil(20) { "Thanks, we received: Is my bill paid?" in texts(list) })
        val pushed = Server.requests().lastIndexOf("WS > MESSAGE")
        assertTrue(Server.requests().toString(), pushed >= 0 && Server.requests().drop(pushed).none { it.contains("/messages") })
    }
}
