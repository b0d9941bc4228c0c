/*
 * Fetches the full content of a push message from the server, then hands the completed message to
 * PushManager.handlePushMessage. invoke sends a GET for the message id, with a passphrase header
 * taken from the config's group key. It copies the returned title, body and payload onto the
 * message and wraps the outcome in a PushResult.
 */
package com.evnorix.android.zenpush.sdk

import com.evnorix.android.http.HttpRequest
import com.evnorix.android.zenpush.api.NotificationContentResponse
import com.evnorix.android.zenpush.model.PushMessage
import com.evnorix.android.zenpush.model.PushResult

class PushMessageDetailCoroutine(private val manager: PushManager, private val message : PushMessage) {
    suspend operator fun invoke(): PushResult<Unit> {
        // Read before the try, so an unassigned client throws out of invoke rather than being
        // returned as a Failure.
        val networkManager = manager.client

        return try {
            val groupKey = manager.pushConfig.getGroupKey(message)

            val requestUrl = "push/api/public/anonymous/notifications/v1/${message.id}"
            val headers = manager.buildHeaders() {
                put("Zen-PN-Passphrase", groupKey)
            }
            val httpRequest = HttpRequest(
                "GET",
                requestUrl,
                headers,
                null,
            )
            val httpResponse = networkManager.execute(httpRequest)

            val response: NotificationContentResponse = manager.handleResponse(httpResponse, NotificationContentResponse::class.java)

            message.title = response.title
            message.body = response.body

            // putAll merges into the existing payload, and server keys win. For example, {a:1}
            // merged with {a:2, b:3} becomes {a:2, b:3}.
            response.payload?.let{
                val pushMessageDetails = message.pushMessageDetails
                pushMessageDetails.payload.putAll(it)
                message.payload = pushMessageDetails.payload
            }

            // Runs inside the try, so anything handlePushMessage throws, such as a missing config
            // or context, becomes a Failure.
            manager.handlePushMessage(message)

            PushResult.Success(Unit)
        } catch (error: Throwable) {
            PushResult.Failure(error)
        }
    }
}
