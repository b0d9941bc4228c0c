package com.evnorix.android.zenpush.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evnorix.android.zenpush.model.PushMessage
import com.evnorix.android.zenpush.model.PushMessage.DeliveryStatus.READ
import com.evnorix.android.zenpush.model.PushMessageDetails

/**
 * Broadcast receiver for Push-Server messages. New tokens are passed to [PushMessageReceiver.onNewToken],
 * data messages to [PushMessageReceiver.onDataMessage].
 */
abstract class PushMessageReceiver : BroadcastReceiver() {

    /** Message handler method for push-server events. */
    open fun onDataMessage(context: Context, intent: Intent, message: PushMessage) {}

    /** Called with the new push token. */
    abstract fun onNewToken(context: Context, token: String)

    override fun onReceive(context: Context, intent: Intent) {
        // The token extra is checked first, so an intent carrying it is treated as a token update
        // whatever its action.
        if (intent.hasExtra("pushServiceNewToken")) {
            // A present but null extra is passed on as an empty token.
            val token: String = intent.getStringExtra("pushServiceNewToken") ?: ""
            onNewToken(context, token)
        } else if (intent.action == " com.evnorix.android.zenpush.sdk.DATA_PUSH_MESSAGE") {
            // This branch marks the message READ only when it has an id, and never calls
            // onDataMessage.
            PushMessage.create(PushMessageDetails.from(intent))
                .id?.let { PushManager.getInstance().updateNotificationState(it, READ) }
        } else {
            val manager = PushManager.getInstance()

            // Update Notification State that this notification has been viewed
            val hasRemoteMessage = intent.hasExtra("google.message_id") ||
                    intent.hasExtra("message_id")
            // Update notification state for data push messages
            val dataMessage = if (hasRemoteMessage && intent.hasExtra("_id")) PushMessage.create(PushMessageDetails.from(intent))
            else null
            // The READ update happens before onDataMessage, and a message without an id still
            // reaches onDataMessage.
            dataMessage?.let { it.id?.let { id -> manager.updateNotificationState(id, READ) } }

            // Handle any messages
            dataMessage?.let { onDataMessage(context, intent, it) }
        }
    }
}
