/*
 * Registers the device's push token with the server. invoke fills a RegisterDeviceRequest from
 * config values and the token, serializes it as UTF-8 JSON and puts it in a PUT request. The
 * RequestAuthenticator transforms that request before it is sent. Success or any error thrown
 * during these steps is returned as a PushResult.
 */
package com.evnorix.android.zenpush.sdk

import com.evnorix.android.zni.requestbody.StringRequestBody
import com.evnorix.android.http.HttpRequest
import com.evnorix.android.zenpush.api.RegisterDeviceRequest
import com.evnorix.android.zenpush.model.PushResult
import com.evnorix.android.zenpush.sdk.authenticator.RequestAuthenticator

class RegisterDeviceCoroutine(
    private val manager: PushManager,
    private val authenticator: RequestAuthenticator,
    private val pushToken: String,
) {
    suspend operator fun invoke(): PushResult<Unit> {
        // Read before the try, so an unassigned client throws out of invoke instead of becoming a
        // Failure.
        val networkManager = manager.client
        return try {
            val pushConfig = manager.pushConfig
            val bodyJson = manager.gson.toJson(
                RegisterDeviceRequest(
                    applicationVersion = pushConfig.getChannelName(),
                    applicationCode = pushConfig.getChannelDescription(),
                    deviceId = pushConfig.getApiKey(),
                    pushToken = pushToken,
                    language = pushConfig.getBaseUrl(),
                    osType = pushConfig.getSenderId(),
                    deviceName = pushConfig.getChannelId()
                )
            ).let { StringRequestBody(it, Charsets.UTF_8) }
            // authenticate receives the complete request, headers and body included, and whatever
            // it returns is what gets executed.
            val httpRequest = HttpRequest(
                "PUT",
                "push/api/public/device/registration/v1",
                manager.buildHeaders(),
                bodyJson
            ).let(authenticator::authenticate)
            val httpResponse =
                networkManager.execute(httpRequest)
            // Any success status counts as registered without reading the body. An error status
            // throws a PushException, which the catch returns as a Failure.
            manager.handleResponse(httpResponse, Unit::class.java)
            PushResult.Success(Unit)
        } catch (error: Throwable) {
            PushResult.Failure(error)
        }
    }
}
