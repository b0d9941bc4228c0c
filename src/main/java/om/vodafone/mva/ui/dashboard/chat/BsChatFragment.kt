package om.vodafone.mva.ui.dashboard.chat

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.vodafone.mva.databinding.ListBinding
import app.vodafone.mva.databinding.WebPageBinding
import kotlinx.coroutines.launch
import androidx.camera.camera2.internal.DispatchingCallback
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.ChatConversation
import om.vodafone.mva.domain.entity.ChatMessage
import om.vodafone.mva.domain.entity.Faq
import om.vodafone.mva.domain.entity.FaqCategory
import om.vodafone.mva.ui.autopaymentsfags.FragmentClickListener
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.ActionClickListener
import om.vodafone.mva.data.dto.SpanTextUtils
import om.vodafone.mva.ui.common.utils.UseBalanceCheckBoxListener
import om.vodafone.mva.ui.dashboard.DashboardMultiClickHandler
import om.vodafone.mva.ui.dashboard.bills.DashboardClickListener
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.ChatSocketListener
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.ChatWithAgentAdapter
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.PictureActivity

/**
 * The help and chat sheet. Its panels, one shown at a time: the home (greeting, start a chat,
 * quick help categories, FAQs and the open and closed conversations), the FAQ tab (a category's
 * FAQs with the quick links), one FAQ with its answer, the contact options, the chat with an
 * agent, the processing animation and a web page. viewModel.chatState is 1 before a chat starts
 * and 2 while chatting. Written from its layout (layout_bs_chat and its includes), its view model
 * and the click listeners and actions that call it.
 */
class BsChatFragment : BaseBsFragment<WebPageBinding, BsChatViewModel>(
    BsChatViewModel::class,
    R.layout.layout_bs_chat
) {

    companion object {
        const val INIT_MARKER = 0
        const val DEFAULT_VALUE = 0
        const val CLASS_INIT = 0
        const val DEFAULT_STATE = 0
        const val REQUEST_CODE = 0
        const val fragmentIndex = 0

        /** FAQs shown before "show more". */
        const val FAQS_COLLAPSED = 3

        /** Alert action ids: choose a photo, take a photo, close the chat. */
        const val ACTION_CHOOSE_PHOTO = 214
        const val ACTION_TAKE_PHOTO = 215
        const val ACTION_CLOSE_CHAT = 221
    }

    val categoryAdapter by lazy { FaqCategoryAdapter(FaqCategoryAction(this)) }
    val faqAdapter by lazy { FaqAdapter(::showFaq) }
    val contactAdapter by lazy { ChatItemAdapter(NavigationItemAction(this)) }
    val openChatsAdapter by lazy { ChatConversationAdapter().apply { onConversationClick = ::openConversation } }
    val closedChatsAdapter by lazy { ChatConversationAdapter().apply { onConversationClick = ::openConversation } }
    val messagesAdapter by lazy {
        ChatWithAgentAdapter().apply {
            onMessageClick = MessageRetryAction(this@BsChatFragment)
            onImageClick = SendTextAction(this@BsChatFragment)
        }
    }

    /** The chat's live connection while chatting with an agent. */
    var socket: ChatSocketListener? = null

    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onInit() // the sheet's listeners and adapters
        showOpeningPanel() // the home panel (or the chat going on) as the sheet opens
        // The picture screens' requests: choose again (214), send the confirmed picture (217)
        App.appSettings.chatState.pendingAction.observe(viewLifecycleOwner, DispatchingCallback(this, 9))
    }

    override fun onInit() {
        binding.layTopContent.btnBackImg.setOnClickListener(ChatHeaderClickListener(this, 1))
        binding.layTopContent.btnClose.setOnClickListener(ChatHeaderClickListener(this, 0))

        with(binding.layChatMain) {
            btnChatWithUs.setOnClickListener { startChatFlow() }
            rvQuickHelp.adapter = categoryAdapter
            rvOpenChats.adapter = openChatsAdapter
            rvClosedChats.adapter = closedChatsAdapter
            // their layout names no layout manager
            rvOpenChats.layoutManager = LinearLayoutManager(requireContext())
            rvClosedChats.layoutManager = LinearLayoutManager(requireContext())
            layFaqResults.lblShowMoreOrLess.setOnClickListener(FragmentClickListener(this@BsChatFragment, 6))
            layFaqResults.rvFaqResults.adapter = faqAdapter
        }
        with(binding.layChatMainFaq) {
            layQuickLinks.root.setOnClickListener(ChatQuickLinksClickListener(this@BsChatFragment, 0))
            layFaqResults.lblShowMoreOrLess.setOnClickListener(FragmentClickListener(this@BsChatFragment, 6))
        }
        binding.layContactUs.itemList.adapter = contactAdapter
        with(binding.layChatWithAgent) {
            rvMessages.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
            rvMessages.adapter = messagesAdapter
            etNewMessage.addTextChangedListener(ChatSearchTextWatcher(this@BsChatFragment))
            btnAttachemnts.setOnClickListener(ActionClickListener(this@BsChatFragment, 5))
            btnOptions.setOnClickListener(DashboardClickListener(this@BsChatFragment, 3))
        }
        updateSendButton("")
        binding.layFaq.btnConnectToAgent.setOnClickListener { startChatFlow() }
    }

    /** A use case finished (this sheet's or another's): the home lists are brought up to date, the panel shown stays. */
    override fun onLayoutReady() = refreshPages()

    /** The panel the sheet opens on: the chat going on, or home. */
    private fun showOpeningPanel() {
        if (viewModel.chatState == 2 && App.appSettings.chatState.chatId != null) {
            showChatWithAgent()
            startChatLoading()
            connectSocket()
        } else {
            showHome()
            // opened by a screen's help icon: that screen's FAQs (the category named as the screen), once
            App.appState.state.faqList?.categories?.firstOrNull { it.id == App.appSettings.chatState.screenName }?.let(::showFaqCategory)
            App.appSettings.chatState.screenName = null
        }
    }

    /** Shows one panel and hides the others. */
    private fun showPanel(panel: View) {
        listOf(
            binding.layChatMain.root,
            binding.layChatMainFaq.root,
            binding.layChatsArchived.root,
            binding.layContactUs.root,
            binding.layChatWithAgent.root,
            binding.layFaq.root,
            binding.layProcessing.root,
            binding.wvWebView
        ).forEach { it?.visibility = if (it == panel) View.VISIBLE else View.GONE }
    }

    fun close() {
        hideKeyboard()
        dismiss()
    }

    fun onCloseClick() = close()

    fun setStateInitial() {
        viewModel.chatState = 1
    }

    fun setStateChatting() {
        viewModel.chatState = 2
    }

    /** The home panel with its texts and lists brought up to date. */
    fun showHome() {
        refreshPages()
        showChatMain()
    }

    fun showChatMain() {
        with(binding.layChatMain) {
            lblHello.text = App.localization.getString("chat.main.hello_title")
            lblHello1.text = App.localization.getString("chat.main.hello_subtitle")
            btnChatWithUs.text = App.localization.getString("chat.main.chat_button")
            lblTitlePrimary.text = App.localization.getString("chat.main.quick_help_title")
        }
        showPanel(binding.layChatMain.root)
        showFaqList(filterFaqs(false) ?: emptyList())
    }

    /** The quick help categories and the conversations, open ones apart from closed ones. */
    fun refreshPages() {
        categoryAdapter.submitList(App.appState.state.faqList?.categories?.filter { it.primary == true })
        val conversations = App.appSettings.chatState.conversations.orEmpty()
        val (closed, open) = conversations.partition { it.statusOfConversation == "CLOSED" }
        openChatsAdapter.submitList(open)
        closedChatsAdapter.submitList(closed)
        with(binding.layChatMain) {
            lblOPenChats.visibility = if (open.isEmpty()) View.GONE else View.VISIBLE
            lblClosedChats.visibility = if (closed.isEmpty()) View.GONE else View.VISIBLE
            lblEmpty.visibility = if (conversations.isEmpty()) View.VISIBLE else View.GONE
            lblOPenChats.text = App.localization.getString("chat.main.open_chats")
            lblClosedChats.text = App.localization.getString("chat.main.closed_chats")
            lblEmpty.text = App.localization.getString("chat.main.no_chats")
        }
    }

    /** The FAQ tab, from its first page. */
    fun showQuickHelpTab() {
        binding.layChatMainFaq.layQuickLinks.root.visibility =
            if (viewModel.quickLinksVisible) View.VISIBLE else View.GONE
        showPanel(binding.layChatMainFaq.root) // first, so the list filled is the tab's own
        showFaqList(filterFaqs(false) ?: emptyList())
    }

    fun showFaqMainWithLinks() {
        viewModel.quickLinksVisible = true
        showQuickHelpTab()
    }

    fun showFaqCategory(category: FaqCategory) {
        viewModel.selectedCategory = category
        viewModel.isFaqListExpanded = false
        with(binding.layChatMainFaq) {
            lblFaqQuestion.text = SpanTextUtils.getLocalizedText(category.title)
            layFaqResults.lblShowMoreOrLess.text = App.localization.getString("chat.faq.show.more_button")
        }
        showQuickHelpTab()
    }

    /** The FAQ list of the panel shown: the home's or the FAQ tab's. */
    fun getChatMainOrChatMainFaqLayout(): ListBinding =
        if (binding.layChatMainFaq.root.visibility == View.VISIBLE) binding.layChatMainFaq.layFaqResults
        else binding.layChatMain.layFaqResults

    /**
     * The FAQs of the selected category (all FAQs without one); the first few unless the list is
     * expanded or [all] is asked for. Null when there are no FAQs at all.
     */
    fun filterFaqs(all: Boolean): List<Faq>? {
        val faqs = App.appState.state.faqList?.faqs ?: return null
        val categoryId = viewModel.selectedCategory?.id
        val inCategory = if (categoryId == null) faqs else faqs.filter { it.categories?.contains(categoryId) == true }
        return if (all || viewModel.isFaqListExpanded) inCategory else inCategory.take(FAQS_COLLAPSED)
    }

    fun showFaqList(faqs: List<Faq>) {
        val list = getChatMainOrChatMainFaqLayout()
        list.rvFaqResults.adapter = faqAdapter
        faqAdapter.submitList(faqs)
        list.lblNoResults.visibility = if (faqs.isEmpty()) View.VISIBLE else View.GONE
        list.lblNoResults.text = App.localization.getString("chat.faq.no_results")
        val more = (filterFaqs(true)?.size ?: 0) > FAQS_COLLAPSED
        list.lblShowMoreOrLess.visibility = if (more) View.VISIBLE else View.GONE
    }

    /** One FAQ with its answer and, when it has one, the button to its link. */
    fun showFaq(faq: Faq) {
        with(binding.layFaq) {
            lblQuestion.text = SpanTextUtils.getLocalizedText(faq.question)
            lblAnswer.text = SpanTextUtils.getLocalizedText(faq.answer)
            val button = faq.button
            btnAction.visibility = if (button == null) View.GONE else View.VISIBLE
            if (button != null) {
                btnAction.text = SpanTextUtils.getLocalizedText(button.caption)
                btnAction.setOnClickListener(UseBalanceCheckBoxListener(faq, this@BsChatFragment, 4))
            }
            lblDoubt.text = App.localization.getString("chat.faq.still_need_help")
            btnConnectToAgent.text = App.localization.getString("chat.faq.chat_button")
        }
        showPanel(binding.layFaq.root)
    }

    fun showContactUs() {
        contactAdapter.submitList(viewModel.getContactNavigationItems())
        showPanel(binding.layContactUs.root)
    }

    fun openContactUs() {
        setStateChatting()
        showContactUs()
    }

    /** Opens a web page (a FAQ's web link, the operator's social page) inside the sheet. */
    fun setChatSessionKey(url: String) {
        if (url.isEmpty()) return
        binding.wvWebView?.let {
            it.loadUrl(url)
            showPanel(it)
        }
    }

    /** Continues the chat there is, or starts one. */
    fun startChatFlow() {
        setStateChatting()
        if (App.appSettings.chatState.chatId != null) {
            showChatWithAgent()
            startChatLoading()
            connectSocket()
            return
        }
        showPanel(binding.layProcessing.root)
        viewModel.viewModelScope.launch {
            viewModel.startChat()
            if (App.appSettings.chatState.chatId != null) {
                showChatWithAgent()
                startChatLoading()
                connectSocket()
            } else {
                setStateInitial()
                showHome()
            }
        }
    }

    fun startNewConversation() {
        viewModel.chatState = 2
        startChatFlow()
    }

    fun clearConversation() {
        stopChat()
        App.appSettings.chatState.chatId = null
        App.appSettings.chatState.messages.clear()
        syncMessages()
    }

    fun showChatWithAgent() {
        with(binding.layChatWithAgent) {
            etNewMessage.hint = App.localization.getString("chat.actions.type_message")
            lblAgentStatus.text = App.localization.getString(
                if (viewModel.isAgentConnected) "chat.agent.connected" else "chat.agent.waiting"
            )
        }
        showPanel(binding.layChatWithAgent.root)
    }

    /** Loads the chat's messages from the server, then shows them. */
    fun startChatLoading() {
        viewModel.viewModelScope.launch {
            viewModel.getMessagesCoroutine()
            viewModel.isMessagesLoaded = true
            syncMessages()
        }
    }

    /** The messages of the chat, then those still being sent. */
    fun syncMessages() {
        val sent = App.appSettings.chatState.messages.toList()
        val sending = App.appSettings.chatState.sendingQueue.map { ChatMessage(content = it, senderType = "CUSTOMER") }
        // The list is diffed off the main thread: scroll once it is applied, to its new last message.
        messagesAdapter.submitList(sent + sending) {
            if (isAdded && viewModel.isAutoScroll && messagesAdapter.itemCount > 0) {
                binding.layChatWithAgent.rvMessages.scrollToPosition(messagesAdapter.itemCount - 1)
            }
        }
    }

    /** The live connection to the chat: new messages are added as they come. */
    fun connectSocket() {
        // ChatStartUseCase stores the socket token as chatToken; ChatSocketTokenUseCase as token.
        val token = App.appSettings.chatState.chatToken ?: App.appSettings.chatState.token ?: return
        stopChat()
        socket = ChatSocketListener(token, { message: ChatMessage ->
            activity?.runOnUiThread {
                App.appSettings.chatState.messages.add(message)
                syncMessages()
            }
            kotlin.Unit
        }, {
            activity?.runOnUiThread {
                viewModel.isAgentConnected = true
                showChatWithAgent()
            }
            kotlin.Unit
        })
    }

    fun stopChat() {
        socket?.webSocket?.close(1000, null)
        socket = null
        viewModel.isChatActive = false
    }

    fun closeChat() {
        viewModel.closeChat()
        App.appSettings.chatState.chatId = null
        setStateInitial()
        showHome()
    }

    /** The send button only sends a message that is not blank. */
    fun updateSendButton(text: String) {
        with(binding.layChatWithAgent.btnSend) {
            isEnabled = text.isNotBlank()
            alpha = if (text.isNotBlank()) 1f else 0.5f
            setOnClickListener(DashboardMultiClickHandler(text, this@BsChatFragment))
        }
    }

    fun openPictureScreen() {
        startActivity(Intent(requireContext(), PictureActivity::class.java))
    }

    fun openConversation(conversation: ChatConversation) {
        App.appSettings.chatState.selectedConversation = conversation
        App.appSettings.chatState.messages.clear()
        conversation.chatMessages?.let { App.appSettings.chatState.messages.addAll(it) }
        App.appSettings.chatState.chatId = conversation.chatMessages?.firstOrNull()?.chatId
        setStateChatting()
        showChatWithAgent()
        syncMessages()
    }

    override fun openAppSettings(requestCode: Int) {
        super.openAppSettings(requestCode)
        when (requestCode) {
            ACTION_CHOOSE_PHOTO -> {
                App.appSettings.photoState.isTakePhoto = false
                App.appSettings.photoState.isSelected = false
                App.appSettings.chatState.isKeyEnabled = false
                openPictureScreen()
            }
            ACTION_TAKE_PHOTO -> {
                App.appSettings.photoState.isTakePhoto = true
                ChatStartAction(this)()
            }
            ACTION_CLOSE_CHAT -> {
                stopChat()
                closeChat()
            }
        }
    }

    override fun onDestroyView() {
        stopChat()
        super.onDestroyView()
    }
}
