package om.vodafone.mva.ui.base

/**
 * Action payload of a push notification, parsed by Gson from the intent's "action" extra: the
 * link (a vfo:// deep link) the tap opens.
 */
class NotificationActionData(val link: String? = null)
