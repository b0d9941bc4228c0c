/*
 * Sends an authenticated DELETE with the configured sender id and API key as JSON to the device
 * registration endpoint, and wraps the outcome in a PushResult.
 */
package com.evnorix.android.zenpush.sdk

import com.evnorix.android.zni.requestbody.StringRequestBody
import com.evnorix.android.zenpush.api.UnregisterDeviceRequest
import com.evnorix.android.zenpush.model.PushResult
import com.evnorix.android.zenpush.sdk.authenticator.RequestAuthenticator
import com.evnorix.android.http.HttpRequest

/** Unregisters this device from the push server. */
suspend fun PushManager.unregisterDevice(
    authenticator: RequestAuthenticator
): PushResult<Unit> {
    val manager = client
    return try {
        val request = UnregisterDeviceRequest(pushConfig.senderId, pushConfig.apiKey)
        val stream = StringRequestBody(gson.toJson(request), Charsets.UTF_8)

        val headers = buildMap {
            put("Content-Type", "application/json;charset=UTF-8")
            put("Accept", "application/json;charset=UTF-8")
        }
        val httpRequest = authenticator.authenticate(
            HttpRequest("DELETE", "push/api/public/device/registration/v1", headers, stream)
        )
        val networkResponse = manager.execute(httpRequest)
        // The value handleResponse returns is ignored; only getting past this call makes the
        // result a Success.
        handleResponse(networkResponse, Unit::class.java)

        PushResult.Success(Unit)
    } catch (t: Throwable) {
        PushResult.Failure(t)
    }
}
