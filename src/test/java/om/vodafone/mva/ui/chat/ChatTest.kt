package om.vodafone.mva.ui.chat

import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.common.utils.OpenChatBottomSheetAction
import om.vodafone.mva.ui.dashboard.DashboardFragment
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment
import om.vodafone.mva.ui.login.Server
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.launchApp
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.login.signInByEmail
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The help and chat sheet, opened as a screen's help icon opens it: a chat with an agent is started and written to. */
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

    @Test
    fun aChatStartsAndAMessageReachesTheAgent() {
        val activity = launchApp()
        signInByEmail(activity)

        val chat = openChat(activity)
        chat.binding.layChatMain.btnChatWithUs.performClick()
        assertTrue("no chat started; server saw ${Server.requests().takeLast(10)}",
            runUntil(20) { App.appSettings.chatState.chatId != null })
        assertTrue("the chat panel did not open", runUntil(10) { chat.binding.layChatWithAgent.root.isShown })

        chat.binding.layChatWithAgent.etNewMessage.setText("Is my bill paid?")
        chat.binding.layChatWithAgent.btnSend.performClick()
        assertTrue("not sent; server saw ${Server.requests().takeLast(10)}",
            runUntil(20) { Server.requests().any { it.contains("/send") } && App.appSettings.chatState.sendingQueue.isEmpty() })

        // The server holds the conversation: the customer's message and the agent's answer to it.
        val said = chatBodies(App.appSettings.chatState.chatId!!)
        assertTrue(said.toString(), said.containsAll(listOf("Is my bill paid?", "Thanks, we received: Is my bill paid?")))
    }
}
