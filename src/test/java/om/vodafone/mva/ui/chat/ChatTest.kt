package om.vodafone.mva.ui.chat

import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.domain.entity.ChatConversation
import om.vodafone.mva.ui.common.utils.OpenChatBottomSheetAction
import om.vodafone.mva.ui.dashboard.DashboardFragment
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment
import om.vodafone.mva.ui.dashboard.chat.ChatConversationAdapter
import om.vodafone.mva.ui.dashboard.texts
import om.vodafone.mva.ui.dashboard.topSheet
import om.vodafone.mva.ui.dashboard.snap
import om.vodafone.mva.ui.dashboard.touch
import om.vodafone.mva.ui.login.Server
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.pause
import om.vodafone.mva.ui.login.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import om.vodafone.mva.ui.dashboard.LocalServerRunner
import om.vodafone.mva.ui.dashboard.signedInDashboard
import om.vodafone.mva.ui.dashboard.sheet
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The help and chat sheet, opened as a screen's help icon opens it: a chat with an agent is started,
 * written to, and the agent's answer comes back over the chat socket onto the screen.
 */
@RunWith(LocalServerRunner::class)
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
        pause(3)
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
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aChatStartsAMessageReachesTheAgentAndTheAnswerShows() {
        val activity = signedInDashboard().requireActivity() as AppActivity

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
        pause(2)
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
        assertTrue("the customer's message not shown: ${texts(list)}", "Is my bill paid?" in texts(list).split(" | "))
        snap(list, "chat-with-agent", list)
        val pushed = Server.requests().lastIndexOf("WS > MESSAGE")
        assertTrue(Server.requests().toString(), pushed >= 0 && Server.requests().drop(pushed).none { it.contains("/messages") })
    }

    /**
     * Chatting, the customer closes the sheet, opens it again from TOBi and taps "Chat with us" to go
     * back to the chat: the chat's socket is opened again, so a message written then reaches the
     * server and the agent's answer, pushed through the socket, shows in the chat's message list.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aChatGoneBackToAfterTheSheetClosedStillGetsTheAgentsAnswer() {
        val dashboard = signedInDashboard()
        val tobi = dashboard.binding.root.findViewById<android.view.View>(om.vodafone.mva.R.id.tobi)!!
        touch(tobi)
        val first = sheet<BsChatFragment>(dashboard)
        touch(first.binding.layChatMain.btnChatWithUs)
        assertTrue("no chat started", runUntil(20) { App.appSettings.chatState.chatId != null && first.socket?.webSocket != null })
        val chatId = App.appSettings.chatState.chatId!!
        touch(first.binding.layTopContent.btnClose)
        assertTrue("the sheet did not close", runUntil(10) { !first.isAdded })

        touch(tobi)
        val chat = sheet<BsChatFragment>(dashboard)
        assertTrue("not a new sheet", chat !== first)
        touch(chat.binding.layChatMain.btnChatWithUs)
        val agent = chat.binding.layChatWithAgent
        assertTrue("the chat panel did not open", runUntil(10) { agent.root.isShown })
        pause(2)
        agent.etNewMessage.setText("Is my bill paid?")
        touch(agent.btnSend)
        assertTrue(chatBodies(chatId).toString(), runUntil(20) {
            chatBodies(chatId).containsAll(listOf("Is my bill paid?", "Thanks, we received: Is my bill paid?"))
        })
        assertTrue("answer not shown: ${texts(agent.rvMessages)}; socket ${chat.socket}; server saw ${Server.requests().takeLast(8)}",
            runUntil(20) { "Thanks, we received: Is my bill paid?" in texts(agent.rvMessages) })
        snap(agent.rvMessages, "chat-reopened-answer", agent.rvMessages)
    }

    /** Taps the row of [list] that shows [text] where its adapter listens for taps, scrolling to it. */
    private fun tapRow(list: androidx.recyclerview.widget.RecyclerView, text: String): Boolean {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            pause(1)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (text in texts(row)) return touch(row).let { true }
        }
        return false
    }

    /** The texts of every row of [list], each scrolled to. */
    private fun rowTexts(list: androidx.recyclerview.widget.RecyclerView): List<String> =
        (0 until (list.adapter?.itemCount ?: 0)).map { position ->
            list.scrollToPosition(position)
            pause(1)
            texts(list.findViewHolderForAdapterPosition(position)?.itemView)
        }

    /** The image of the agent's picture row (its message's file list), if a row shows one. */
    private fun agentImage(list: androidx.recyclerview.widget.RecyclerView): android.widget.ImageView? =
        agentFileView(list) { it.binding?.iconImage } as android.widget.ImageView?

    /** The agent's PDF row (its message's file list) where the user taps it, if a row shows one. */
    private fun agentPdfRow(list: androidx.recyclerview.widget.RecyclerView): android.view.View? =
        agentFileView(list) { it.binding?.itemInclude?.layoutNote }

    /** The shown [view] of the first file of the first agent message whose file list shows, each row scrolled to. */
    private fun agentFileView(
        list: androidx.recyclerview.widget.RecyclerView,
        view: (om.vodafone.mva.ui.dashboard.chat.chatwithagent.ChatFileAdapter.ImageViewHolder) -> android.view.View?,
    ): android.view.View? =
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            pause(1)
            val row = list.findViewHolderForAdapterPosition(position) as? om.vodafone.mva.ui.dashboard.chat.chatwithagent.ChatWithAgentAdapter.MessageViewHolder
            val files = row?.messageBinding?.rvAgentImages?.takeIf { it.isShown }
            (files?.findViewHolderForAdapterPosition(0) as? om.vodafone.mva.ui.dashboard.chat.chatwithagent.ChatFileAdapter.ImageViewHolder)
                ?.let(view)?.takeIf { it.isShown }
        }

    /**
     * The sheet opens on its home panel: the greeting, the chat button and the FAQs. A FAQ's
     * "Contact us" button shows the contact list, whose "Find a store" closes the sheet and opens
     * the store locator.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theSheetOpensOnItsHomePanelAndContactUsLeadsToTheStores() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = signedInDashboard().requireActivity() as AppActivity
        val chat = openChat(activity)
        val home = chat.binding.layChatMain.root
        assertTrue("the home panel is not shown", home.isShown)
        assertTrue(texts(home), listOf("Hello", "Chat with us", "How do I reach you?").all { it in texts(home) })

        assertTrue(texts(home), tapRow(chat.binding.layChatMain.layFaqResults.rvFaqResults, "How do I reach you?"))
        pause(1)
        assertTrue(texts(chat.binding.layFaq.root), chat.binding.layFaq.btnAction.text == "Contact us")
        snap(chat.binding.layFaq.root, "chat-faq-answer")
        chat.binding.layFaq.btnAction.performClick()
        pause(1)
        val contacts = chat.binding.layContactUs.itemList
        val rows = rowTexts(contacts)
        assertTrue(rows.toString(), contacts.isShown && listOf("Call us", "Find a store", "Feedback").all { title -> rows.any { title in it } })
        snap(contacts, "chat-contact-us")

        assertTrue(tapRow(contacts, "Find a store"))
        assertTrue("at ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "storeLocator" })
    }

    /** Taps the view showing [text] under [root], or the nearest of its parents that listens for taps. */
    private fun tapText(root: android.view.View, text: String): Boolean {
        fun find(v: android.view.View): android.view.View? = when {
            !v.isShown -> null
            v is android.widget.TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(root) ?: return false
        while (!view.hasOnClickListeners() && view.parent is android.view.View) view = view.parent as android.view.View
        return view.performClick()
    }

    /** The chat's messages on the server, each as its content. */
    @Suppress("UNCHECKED_CAST")
    private fun chatContents(chatId: String): List<Map<String, Any?>> {
        val state = Server.state()
        val chat = (state.javaClass.getField("chats").get(state) as Map<String, Any>)[chatId]!!
        val messages = chat.javaClass.getField("messages").get(chat) as List<Map<String, Any?>>
        return synchronized(state) { messages.map { it["content"] as Map<String, Any?> } }
    }

    /** The picture screen (PictureActivity) the chat sheet asked for, as the system starts it. */
    private fun startedPictureScreen(activity: AppActivity): om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.PictureActivity {
        val intent = shadowOf(activity).nextStartedActivity
        assertTrue("the picture screen did not open", intent?.component?.className?.endsWith("PictureActivity") == true)
        return org.robolectric.Robolectric.buildActivity(om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.PictureActivity::class.java, intent).setup().get()
    }

    private fun shown(picture: om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.PictureActivity) =
        picture.supportFragmentManager.findFragmentById(om.vodafone.mva.R.id.nav_picture)?.childFragmentManager?.primaryNavigationFragment

    /**
     * In a chat, the agent's PDF shows as a row with the file's name. The customer attaches a
     * picture chosen in the system's picker, writes a caption and sends it: the picture is
     * uploaded and the server holds a file message with the caption and the uploaded file.
     */
    @Test
    fun anAgentsPdfShowsAndAChosenPictureWithItsCaptionIsSent() {
        val activity = signedInDashboard().requireActivity() as AppActivity
        val chat = openChat(activity)
        chat.binding.layChatMain.btnChatWithUs.performClick()
        assertTrue(runUntil(20) { App.appSettings.chatState.chatId != null && chat.socket?.webSocket != null })
        val chatId = App.appSettings.chatState.chatId!!
        val agent = chat.binding.layChatWithAgent
        // Asked for a PDF, the agent sends one: its row shows the file's name.
        agent.etNewMessage.setText("Could you send me the PDF of my statement?")
        agent.btnSend.performClick()
        assertTrue("the agent's file did not come: ${texts(agent.rvMessages)}", runUntil(20) {
            chatContents(chatId).any { it["msgtype"] == "m.file" }
        })
        assertTrue("no file row", runUntil(10) { rowTexts(agent.rvMessages).any { "statement.pdf" in it } })
        // Asked for a picture, the agent sends one: its row shows the image, fetched from the server.
        agent.etNewMessage.setText("And a picture of the router, please")
        agent.btnSend.performClick()
        assertTrue("no image row: ${texts(agent.rvMessages)}", runUntil(20) { agentImage(agent.rvMessages)?.drawable != null })
        assertTrue(Server.requests().any { it.startsWith("GET ") && it.contains("/file/v1/") })

        // A picture: attach, "Choose photo", the system's picker answers with an image.
        val app = RuntimeEnvironment.getApplication()
        val image = android.net.Uri.parse("content://media/external/images/media/7")
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shadowOf(app.contentResolver).registerInputStream(image, java.io.ByteArrayInputStream(png))
        pause(2) // the alert lock of the last sheet is let go
        agent.btnAttachemnts.performClick()
        pause(1)
        val options = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView
            ?: topSheet(chat)?.view
        assertTrue("unused buttons show: ${texts(options)}", (2..5).none { "Btn $it" in texts(options) })
        assertTrue("no choice of photo: ${texts(options)}", options != null && tapText(options, "Choose photo"))
        pause(1)
        val picture = startedPictureScreen(activity)
        pause(2)
        val pick = shadowOf(picture).nextStartedActivityForResult
        assertTrue("no picker: ${pick?.intent}", pick?.intent?.action == android.content.Intent.ACTION_GET_CONTENT)
        shadowOf(picture).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(image))
        assertTrue(runUntil(5) { shown(picture) is om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.confirm.ChatPictureConfirmFragment })
        val confirm = shown(picture) as om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.confirm.ChatPictureConfirmFragment
        confirm.binding.searchInput.setText("My router")
        confirm.binding.searchIcon.performClick()
        assertTrue(picture.isFinishing)

        assertTrue("not uploaded: ${Server.requests().takeLast(6)}", runUntil(20) { Server.requests().any { it.startsWith("POST ") && it.contains("/file/v1") } })
        assertTrue(chatContents(chatId).toString(), runUntil(20) {
            chatContents(chatId).any { it["msgtype"] == "m.file" && it["body"] == "My router" && (it["files"] as? List<*>)?.size == 1 }
        })
    }

    /**
     * The agent's PDF row, tapped, opens the document: the file is fetched from the server and its
     * page, with the statement's text, shows on the preview screen.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun anAgentsPdfOpensFromItsRow() {
        val activity = signedInDashboard().requireActivity() as AppActivity
        val chat = openChat(activity)
        chat.binding.layChatMain.btnChatWithUs.performClick()
        assertTrue(runUntil(20) { App.appSettings.chatState.chatId != null && chat.socket?.webSocket != null })
        val agent = chat.binding.layChatWithAgent
        agent.etNewMessage.setText("Could you send me the PDF of my statement?")
        agent.btnSend.performClick()
        assertTrue("no file row: ${texts(agent.rvMessages)}", runUntil(20) { agentPdfRow(agent.rvMessages) != null })
        val file = chatContents(App.appSettings.chatState.chatId!!).first { it["msgtype"] == "m.file" }["files"] as List<*>
        val id = (file[0] as Map<*, *>)["id"]

        assertTrue(agentPdfRow(agent.rvMessages)!!.performClick())
        val picture = startedPictureScreen(activity)
        assertTrue("the PDF was not fetched: ${Server.requests().takeLast(6)}",
            runUntil(20) { Server.requests().any { it.startsWith("GET ") && it.endsWith("/file/v1/$id") } })
        val preview = shown(picture) as? om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.preview.ChatPicturePreviewFragment
        assertTrue("not the preview: ${shown(picture)}", preview != null)
        val pdf = preview!!.binding.pdfView
        assertTrue("no page shown", runUntil(10) { pdf.isShown && pdf.childCount > 0 })
        assertTrue("the PDF is ${pdf.height} of ${picture.window.decorView.height} high", pdf.height > picture.window.decorView.height / 2)
        val page = (((pdf.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.widget.ImageView).drawable as android.graphics.drawable.BitmapDrawable
        assertTrue("the page is blank", page.bitmap.let { b -> (0 until b.height).any { y -> (0 until b.width).any { x -> b.getPixel(x, y) != android.graphics.Color.WHITE } } })

        val view = picture.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        java.io.File("target/screens").apply { mkdirs() }.resolve("chat-pdf.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Two archived conversations of one month on the chat sheet: the month shows once, above the
     * first of them, and so again when the sheet is opened a second time.
     */
    @Test
    fun archivedChatsShowTheirMonthAboveTheFirstEachTimeTheSheetOpens() {
        val activity = signedInDashboard().requireActivity() as AppActivity
        val march = java.util.Calendar.getInstance().apply { set(2023, 2, 10, 12, 0) }.timeInMillis / 1000
        App.appSettings.chatState.conversations = listOf(
            ChatConversation(id = 1, topic = "Roaming", lastDateTime = march, statusOfConversation = "ARCHIVED"),
            ChatConversation(id = 2, topic = "Billing", lastDateTime = march + 3600, statusOfConversation = "ARCHIVED"))
        for (opening in 1..2) {
            val chat = openChat(activity)
            val rows = chat.binding.layChatMain.rvOpenChats
            assertTrue(runUntil(10) { rows.findViewHolderForAdapterPosition(1) != null })
            val headers = (0..1).map { (rows.findViewHolderForAdapterPosition(it) as ChatConversationAdapter.ChatConversationViewHolder)
                .binding.subtitleText.let { h -> if (h.visibility == android.view.View.VISIBLE) h.text.toString() else "" } }
            assertEquals("opening $opening", listOf("Mar 2023", ""), headers)
            touch(chat.binding.layTopContent.btnClose)
            assertTrue("the sheet did not close", runUntil(10) { !chat.isAdded })
        }
    }
}
