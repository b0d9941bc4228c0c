package om.vodafone.mva.ui.common.utils

/** The chat conversation helpers, under the name the chat use cases use. */
typealias ChatConversationUtils = UtilsChat
