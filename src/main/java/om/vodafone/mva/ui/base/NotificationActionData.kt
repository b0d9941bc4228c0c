package om.vodafone.mva.ui.base

/**
 * Action payload of a push notification, parsed by Gson from the intent's "action" extra. No
 * field of it is read anywhere yet.
 */
class NotificationActionData
