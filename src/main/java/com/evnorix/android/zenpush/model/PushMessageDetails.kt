/*
 * Turns an Intent's extras into a snapshot of a received push message. Known Firebase metadata
 * keys become typed fields, and every other extra without a google. or gcm. prefix is kept as a
 * string payload entry. The payload sets the sensitive flag, and the caller may attach a
 * Notification. Priority maps between enum constants and the integer codes read from the extras.
 */
package com.evnorix.android.zenpush.model

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.util.HashMap

class PushMessageDetails(
    val messageId: String?,
    val messageType: String?,
    val payload: MutableMap<String, String?>,
    val notification: Notification?,
    val priority: Priority = Priority.PRIORITY_UNKNOWN,
    val originalPriority: Priority = Priority.PRIORITY_UNKNOWN,
    val sentTime: Long?,
    val from: String?,
    val to: String?,
    val ttl: Int?,
    val collapseKey: String?
) {

    companion object {
        const val BODY_KEY = "_body"
        const val FIREBASE_COLLAPSE_KEY = "collapse_key"
        const val FIREBASE_DELIVERED_PRIORITY_KEY = "google.delivered_priority"
        const val FIREBASE_FROM_KEY = "from"
        const val FIREBASE_GOOGLE_MESSAGE_ID_KEY = "google.message_id"
        const val FIREBASE_MESSAGE_ID_KEY = "message_id"
        const val FIREBASE_MESSAGE_TYPE_KEY = "message_type"
        const val FIREBASE_ORIGINAL_PRIORITY_KEY = "google.original_priority"
        const val FIREBASE_PRIORITY_KEY = "google.priority"
        const val FIREBASE_REDUCED_PRIORITY_KEY = "google.priority_reduced"
        const val FIREBASE_SENT_TIME_KEY = "google.sent_time"
        const val FIREBASE_TO_KEY = "google.to"
        const val FIREBASE_TTL_KEY = "google.ttl"
        const val ID_KEY = "_id"
        const val SENSITIVE_KEY = "_sensitive"
        const val TITLE_KEY = "_title"

        /**
         * Keeps a Long extra as it is, or parses the value's string form, so "12345" becomes
         * 12345; a missing or unparseable value gives null.
         */
        private fun resolveSentTime(bundle: Bundle): Long? =
            when (val sentTime = bundle.get(FIREBASE_SENT_TIME_KEY)) {
                is Long -> sentTime
                else -> sentTime?.toString()?.toLongOrNull()
            }

        /**
         * Applies the same conversion to the time-to-live, so an Int is kept and "60" becomes 60.
         */
        private fun resolveTtl(bundle: Bundle): Int? =
            when (val ttl = bundle.get(FIREBASE_TTL_KEY)) {
                is Int -> ttl
                else -> ttl?.toString()?.toIntOrNull()
            }

        /**
         * Visits each extra key once. A null intent, or one without extras, gives all-null fields,
         * unknown priorities and an empty payload.
         */
        fun from(intent: Intent?, notification: Notification? = null): PushMessageDetails {
            val payload = HashMap<String, String?>()

            var messageId: String? = null
            var messageType: String? = null
            var priority = Priority.PRIORITY_UNKNOWN
            var originalPriority = Priority.PRIORITY_UNKNOWN

            var sentTime: Long? = null
            var from: String? = null
            var to: String? = null
            var ttl: Int? = null
            var collapseKey: String? = null

            val bundle = intent?.extras
            bundle?.keySet()?.forEach { key ->
                when (key) {
                    // The plain message_id is used only when google.message_id is absent, so when
                    // both keys exist the google value wins whichever key is visited first.
                    FIREBASE_MESSAGE_ID_KEY -> if (bundle.getString(FIREBASE_GOOGLE_MESSAGE_ID_KEY) == null) {
                        messageId = bundle.getString(FIREBASE_MESSAGE_ID_KEY)
                    }
                    FIREBASE_MESSAGE_TYPE_KEY -> messageType = bundle.getString(FIREBASE_MESSAGE_TYPE_KEY)

                    FIREBASE_SENT_TIME_KEY -> sentTime = resolveSentTime(bundle)
                    FIREBASE_FROM_KEY -> from = bundle.getString(FIREBASE_FROM_KEY)
                    FIREBASE_TO_KEY -> to = bundle.getString(FIREBASE_TO_KEY)
                    FIREBASE_TTL_KEY -> ttl = resolveTtl(bundle)
                    FIREBASE_COLLAPSE_KEY -> collapseKey = bundle.getString(FIREBASE_COLLAPSE_KEY)

                    // google.priority is only a fallback for the original priority; if
                    // google.original_priority exists, it decides. getInt returns 0 for a missing
                    // or non-Int value, and 0 maps to PRIORITY_UNKNOWN.
                    FIREBASE_PRIORITY_KEY -> if (bundle.get(FIREBASE_ORIGINAL_PRIORITY_KEY) == null) {
                        originalPriority = Priority.from(bundle.getInt(FIREBASE_PRIORITY_KEY))
                    }

                    FIREBASE_ORIGINAL_PRIORITY_KEY ->
                        originalPriority = Priority.from(bundle.getInt(FIREBASE_ORIGINAL_PRIORITY_KEY))
                    FIREBASE_DELIVERED_PRIORITY_KEY ->
                        priority = Priority.from(bundle.getInt(FIREBASE_DELIVERED_PRIORITY_KEY))
                    // A reduced-priority flag of 1 sets the priority to NORMAL. Any other flag
                    // value copies google.priority's code instead, so 1 gives PRIORITY_HIGH.
                    FIREBASE_REDUCED_PRIORITY_KEY -> {
                        if (1 == bundle.getInt(FIREBASE_REDUCED_PRIORITY_KEY)) {
                            priority = Priority.from(Priority.PRIORITY_NORMAL.toInt())
                        } else {
                            priority = Priority.from(bundle.getInt(FIREBASE_PRIORITY_KEY))
                        }
                    }

                    FIREBASE_GOOGLE_MESSAGE_ID_KEY -> messageId = bundle.getString(FIREBASE_GOOGLE_MESSAGE_ID_KEY)

                    else ->

                        if (!key.startsWith("google.") && !key.startsWith("gcm.")) {
                            payload[key] = bundle.getString(key)
                        }
                }
            }

            return PushMessageDetails(
                messageId = messageId,
                messageType = messageType,

                payload = payload,

                notification = notification,

                priority = priority,
                originalPriority = originalPriority,

                sentTime = sentTime,
                from = from,
                to = to,
                ttl = ttl,
                collapseKey = collapseKey
            )
        }
    }

    /**
     * Evaluated once at construction and true only for the exact string "true". "TRUE", "1" or a
     * missing key gives false, and later changes to the mutable payload do not update it.
     */
    val sensitive = payload[SENSITIVE_KEY] == "true"

    /**
     * A Notification that sets only an icon or link returns false here, which makes
     * PushMessage.create choose the data-message path.
     */
    fun containsNotification(): Boolean {
        return notification?.title != null || notification?.body != null
    }

    /**
     * Notification priority
     */
    enum class Priority {
        PRIORITY_HIGH,
        PRIORITY_NORMAL,
        PRIORITY_UNKNOWN;

        /**
         * Gives integer codes that Priority.from maps back, so from(p.toInt()) returns p for each
         * constant. Any other input to from, including null, gives PRIORITY_UNKNOWN.
         */
        fun toInt(): Int = when (this) {
            PRIORITY_HIGH -> 1
            PRIORITY_NORMAL -> 2
            PRIORITY_UNKNOWN -> 0
        }

        companion object {
            fun from(integer: Int?) = when (integer) {
                1 -> PRIORITY_HIGH
                2 -> PRIORITY_NORMAL
                else -> PRIORITY_UNKNOWN
            }
        }
    }

    /**
     * Notification details
     */
    class Notification(
        var title: String? = null,
        var body: String? = null,

        val clickAction: String? = null,
        val color: String? = null,
        val icon: String? = null,
        val link: Uri? = null,
        val sound: String? = null,

        val titleLocalizationArgs: Array<String>? = null,
        val titleLocalizationKey: String? = null,

        val bodyLocalizationArgs: Array<String>? = null,
        val bodyLocalizationKey: String? = null,

        val tag: String? = null
    )
}
