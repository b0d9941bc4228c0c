package om.vodafone.mva.ui.base

/**
 * Action payload of a push notification, parsed by Gson from the intent's "action" extra: the
 * vfo:// link of the screen the message opens (e.g. {"link":"vfo://billing"}).
 */
class NotificationActionData(val link: String? = null)
