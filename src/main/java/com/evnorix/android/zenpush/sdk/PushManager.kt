/*
 * Receives push messages, decides whether and how to show them, and reports delivery state back to
 * the server. handlePushMessage asks the PushSdkConfig read through pushConfig whether to show the
 * message, then either posts a system notification with a tap intent or rebroadcasts a data
 * message to the configured receiver class. Most of its paths first report DELIVERED through
 * updateNotificationState. That method and the coroutine classes send HTTP requests through
 * client, using buildHeaders for JSON headers and handleResponse to turn a NetworkResult into a
 * value or an exception.
 */
package com.evnorix.android.zenpush.sdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import com.evnorix.android.zni.requestbody.StringRequestBody
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.evnorix.android.http.HttpExecutor
import com.evnorix.android.http.HttpRequest
import com.evnorix.android.http.NetworkResult
import com.evnorix.android.zenpush.api.ErrorResponse
import com.evnorix.android.zenpush.api.UpdateNotificationStateRequest
import com.evnorix.android.zenpush.model.DataPushMessage
import com.evnorix.android.zenpush.model.MessageCallback
import com.evnorix.android.zenpush.model.PushException
import com.evnorix.android.zenpush.model.PushMessage
import com.evnorix.android.zenpush.model.PushResult
import com.evnorix.android.zenpush.model.RemoteMessageIntents
import com.evnorix.android.zenpush.utils.AppScope.appScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Process-wide singleton. config must be set, and client must be
 * assigned, before any message is handled or any request is sent.
 */
class PushManager private constructor() {
    companion object {
        fun getInstance(): PushManager = lazyInstance
        /**
         * by lazy uses the synchronized mode by default, so concurrent first calls to getInstance
         * still construct only one PushManager.
         */
        private val lazyInstance by lazy { PushManager() }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var client: HttpExecutor
    /**
     * A dispatcher rather than a scope: updateNotificationState switches to it with withContext,
     * so request work runs on Dispatchers.Default.
     */
    private val scope: CoroutineDispatcher = Dispatchers.Default

    var config: PushSdkConfig? = null
    /**
     * Every config access in this class and the coroutine classes goes through this getter, so a
     * null config fails with IllegalStateException at the first use.
     */
    val pushConfig: PushSdkConfig
        get() = config ?: throw IllegalStateException("Call init first")

    val gson = Gson()

    /**
     * Discards the result, so a failed delivery-state update has no visible effect.
     */
    private class EmptyResultCallback : MessageCallback<Unit> {
        override fun onContinue(result: PushResult<Unit>) {}
    }


    fun handlePushMessage(
        pushMessage: PushMessage,
    ) {

        // A message the config declines to show is still reported as DELIVERED.
        if (!pushConfig.shouldShowNotification(pushMessage)) {
            pushMessage.id?.let { id -> updateNotificationState(id, PushMessage.DeliveryStatus.DELIVERED) }
            return
        }
        if(pushMessage.containsNotification())
        {
            var context = pushConfig.context
            // The !! throws NullPointerException if the config has no context. When system
            // notifications are off, nothing is posted.
            if (!NotificationManagerCompat.from(context!!).areNotificationsEnabled()) {
                // The state is reported here only if the config also says notifications are
                // enabled. Otherwise the message is dropped without any report.
                if (pushConfig.isNotificationEnabled()) {
                    pushMessage.id?.let { id -> updateNotificationState(id, PushMessage.DeliveryStatus.DELIVERED) }
                }
            }
            else
            {
                pushMessage.id?.let { id -> updateNotificationState(id, PushMessage.DeliveryStatus.DELIVERED) }

                val contentIntent = pushConfig.createContentIntent(context, pushMessage)
                // notificationId doubles as the PendingIntent request code below, so
                // FLAG_UPDATE_CURRENT replaces the extras of an earlier PendingIntent with the
                // same id and the same kind of intent.
                val notificationId = pushConfig.getNotificationId(pushMessage);
                var notifyIntent:Intent? = null
                // There are three outcomes. If the config supplies a content intent, the tap opens
                // that activity. Otherwise, apps targeting Android 12 (S) or later get no tap
                // action (null). Older targets get a broadcast to receiverClass.
                val contentPendingIntent =
                    if (contentIntent != null) {
                        // The message is attached to the activity intent before it is wrapped, so
                        // the opened activity can read it from the extras.
                        RemoteMessageIntents.consumeRemoteMessage(contentIntent, pushMessage)
                        PendingIntent.getActivity(
                            context,
                            notificationId,
                            contentIntent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                        )

                    } else {
                        if ((context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.S))
                            null
                        else {
                            notifyIntent = Intent(context, pushConfig.receiverClass)
                            notifyIntent = RemoteMessageIntents.consumeRemoteMessage(notifyIntent, pushMessage)
                            PendingIntent.getBroadcast(
                                context,
                                notificationId,
                                notifyIntent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                            )
                        }
                    }

                val notificationManager = NotificationManagerCompat.from(context)
                val builder = NotificationCompat.Builder(context, pushConfig.getTicker(pushMessage))
                val requestCode = pushConfig.getRequestCode(pushMessage)
                // setSmallIcon takes a drawable resource id, so getRequestCode must return one.
                builder.setSmallIcon(requestCode)
                builder.setContentTitle(pushMessage.title)
                builder.setContentText(pushMessage.body)
                builder.setAutoCancel(true)
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                builder.setContentIntent(contentPendingIntent)

                // The config receives the builder before build(), so it can override any of the
                // settings made above.
                pushConfig.showNotification(builder, pushMessage)

                val notification = builder.build()
                // Posts directly or through the side channel, as the notification requires.
                notificationManager.notify(null, notificationId, notification)
            }
        } else if (pushMessage is DataPushMessage) {
            // Data messages are reported as DELIVERED and then handed to receiverClass by
            // broadcast; no notification is posted.
            pushMessage.id?.let { id -> updateNotificationState(id, PushMessage.DeliveryStatus.DELIVERED) }
            val context = pushConfig.context
            var intent = Intent(context, pushConfig.receiverClass)
            intent = RemoteMessageIntents.consumeRemoteMessage(intent, pushMessage)
            intent.action = " com.evnorix.android.zenpush.sdk.DATA_PUSH_MESSAGE"
            context.sendBroadcast(intent)
        }

    }

    /**
     * Returns at once. The PATCH runs later in a coroutine on appScope, and its outcome goes to an
     * EmptyResultCallback.
     */
    fun updateNotificationState(notificationId: String?, status: PushMessage.DeliveryStatus) {
        val callback = EmptyResultCallback()
        appScope.launch {
            val result: PushResult<Unit> = withContext(scope) {
                val executor = client
                try {
                    val requestUrl = "push/api/public/anonymous/notifications/v1/$notificationId"
                    val bodyJson =
                        StringRequestBody(gson.toJson(UpdateNotificationStateRequest(status)), Charsets.UTF_8)
                    val httpRequest = HttpRequest(
                        "PATCH",
                        requestUrl,
                        buildHeaders(),
                        bodyJson,
                    )
                    val httpResponse = executor.execute(httpRequest)
                    // Passing Unit means the response body is never parsed. A non-success status
                    // throws a PushException, which the catch turns into a Failure.
                    handleResponse(httpResponse, Unit::class.java)
                    PushResult.Success(Unit)
                } catch (error: Throwable) {
                    PushResult.Failure(error)
                }
            }
            callback.onContinue(result)
        }
    }

    /**
     * The block runs after the defaults, so it can add headers or replace them. For example,
     * put("Accept", "text/plain") overwrites the JSON Accept value.
     */
    fun buildHeaders(block: MutableMap<String, String>.() -> Unit = {}): Map<String, String> {
        return buildMap<String, String> {
            put(
                "Content-Type",
                "application/json;charset=UTF-8",
            )
            put(
                "Accept",
                "application/json;charset=UTF-8",
            )
            block()
        }
    }

    // Returns the parsed body of a successful response, otherwise throws the reported error.
    @Suppress("UNCHECKED_CAST")
    internal fun <T> handleResponse(
        response: NetworkResult,
        cls: Class<T>,
    ): T {
        // NetworkResult.Failure rethrows its own exception unchanged.
        return when (response) {
            is NetworkResult.Failure -> throw response.exception
            is NetworkResult.Response -> {
                when (response.statusCode) {
                    in NetworkResult.Response.successRange -> {
                        // Unit requests skip reading the body, so a success with no body still
                        // succeeds.
                        if (cls.isAssignableFrom(Unit::class.java)) {
                            Unit as T
                        } else {
                            val reader =
                                response.body?.bufferedReader()
                                    ?: throw IllegalStateException("Expected $cls, but body is empty.")
                            gson.fromJson(reader, cls)
                        }
                    }

                    else -> {
                        // An error status must carry an ErrorResponse body. Only its first error
                        // is turned into a PushException; a missing or empty errors list throws
                        // IllegalStateException instead.
                        val reader = response.body?.bufferedReader()
                            ?: throw IllegalStateException("Expected ${ErrorResponse::class.java}, but body is empty.")
                        val errorResponse = gson.fromJson(reader, ErrorResponse::class.java)
                        val errorDetails = errorResponse.errors
                        val error = errorDetails?.firstOrNull()
                            ?: throw (IllegalStateException("Invalid error response received"))
                        throw (PushException(
                            message = error.message,
                            errCode = error.errorCode,
                            action = error.action,
                        ))
                    }
                }
            }
        }
    }

    /**
     * Does nothing below API 26 (O) and returns silently if the NotificationManager service is
     * unavailable.
     */
    fun createNotificationChannel(channelID: String?, name : String, descriptionText: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            val mgr: NotificationManager = ContextCompat.getSystemService(
                pushConfig.context,
                NotificationManager::class.java
            ) ?: return
            // The third NotificationChannel argument is the channel importance, so descriptionText
            // must be one of the NotificationManager IMPORTANCE values. Calling this again with an
            // existing id does not create a second channel.
            val channel = NotificationChannel(channelID, name, descriptionText)

            mgr.createNotificationChannel(channel)
        }
    }
}
