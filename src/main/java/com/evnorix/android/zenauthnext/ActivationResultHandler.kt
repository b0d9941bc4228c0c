/*
 * Finishes activation by saving the device key and activation id in client.storage, then forwards
 * the response. Errors and responses without an id go to callback with nothing stored.
 */
package com.evnorix.android.zenauthnext

import com.evnorix.android.zenauthnext.logger.Logger
import com.evnorix.android.zenauthnext.exception.ZenAuthException
import com.evnorix.android.zenauthnext.response.ActivationResponse

class ActivationResultHandler(
    private val client: AuthRequestClient,
    private val callback: Function2<ActivationResponse?, Throwable?, Unit>,
    private val deviceData: Map<String, String>,
) : Function2<ActivationResponse?, Throwable?, Unit> {

    override fun invoke(activatedResponse: ActivationResponse?, error: Throwable?) {
        when {
            error != null -> callback.invoke(null, error)
            // Covers both a null response and a response whose activationId is null.
            activatedResponse?.activationId == null -> {
                client.logger.logError("Empty response or activation id")
                callback.invoke(null, ZenAuthException("Empty response or activation id"))
            }
            else -> {
                val activationId = activatedResponse.activationId
                // The key comes from the "DEVICE" entry of deviceData and is saved as
                // "device_key", the name ActivatedDeviceLoginHandler reads later.
                val deviceKey = deviceData["DEVICE"]

                // Both values are written before callback runs, so work started from the callback
                // can already read them.
                client.storage.put("device_key", deviceKey)
                client.storage.put("activation_id", activationId)
                client.logger.log(Logger.LogLevel.VERBOSE, "Stored activation id: ${client.getActivationId()}", null)

                callback.invoke(activatedResponse, null)
            }
        }
    }
}
