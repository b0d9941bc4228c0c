/*
 * Picks a message subtype from parsed details. The sensitive flag takes precedence, then a
 * notification with a title or body, and otherwise the message is treated as data-only.
 */
package com.evnorix.android.zenpush.model

abstract class PushMessage(val pushMessageDetails: PushMessageDetails) {

    companion object {
        fun create(pushMessageDetails: PushMessageDetails): PushMessage =
            if (pushMessageDetails.sensitive) {
                SensitivePushMessage(pushMessageDetails)
            } else if (pushMessageDetails.containsNotification()) {
                NotificationPushMessage(pushMessageDetails)
            } else {
                DataPushMessage(pushMessageDetails)
            }
    }

    /**
     * Read from the payload's _id entry; null when the extras had no such key.
     */
    val id = pushMessageDetails.payload[PushMessageDetails.ID_KEY]
    open val sensitive = false
    var title: String? = null
    var body: String? = null
    var payload: Map<String, String?>? = null

    fun containsNotification(): Boolean =
        title != null || body != null

    enum class DeliveryStatus {
        DELIVERED, READ
    }
}
