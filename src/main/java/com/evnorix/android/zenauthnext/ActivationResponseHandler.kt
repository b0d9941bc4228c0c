/*
 * Turns the raw HTTP reply to an activation request into an ActivationResponse or an error and
 * hands it to callback. It checks errors routed through client.mapError first, then transport
 * failure, then the body.
 */
package com.evnorix.android.zenauthnext

import com.google.android.gms.internal.mlkit_vision_barcode.yb
import com.google.gson.JsonParseException
import com.evnorix.android.http.HttpResponse
import com.evnorix.android.http.RequestBase
import com.evnorix.android.zenauthnext.exception.TransportException
import com.evnorix.android.zenauthnext.exception.ZenAuthException
import com.evnorix.android.zenauthnext.logger.Logger
import com.evnorix.android.zenauthnext.response.ActivationResponse

class ActivationResponseHandler(

    private val client: AuthRequestClient,
    private val request: RequestBase.Builder,
    private val callback: Function2<ActivationResponse?, Throwable?, Unit>
) : Function1<HttpResponse, Unit> {

    override fun invoke(response: HttpResponse) {
        when {
            // This test runs before isSuccessful, so a response for which yb.t or yb.u holds goes
            // through client.mapError whatever its success flag.
            yb.t(response) || yb.u(response) -> {
                val error = client.mapError(response)
                client.logger.log(Logger.LogLevel.ERROR, "GW Error for request to ${request.url}", error)
                callback.invoke(null, error)
            }
            !response.isSuccessful() -> {
                // Other failures keep the response's code, error message and cause in the
                // TransportException.
                val transportError = TransportException(response.code, response.errorMessage, response.cause)
                client.logger.logError("Error $transportError sending request to ${request.url}")
                callback.invoke(null, transportError)
            }
            response.message != null -> {
                try {
                    // Only JsonParseException becomes a ZenAuthException; Gson's syntax errors
                    // subclass it, so they land here too.
                    callback.invoke(client.gson.fromJson(response.message, ActivationResponse::class.java), null)
                } catch (e: JsonParseException) {
                    client.logger.log(Logger.LogLevel.ERROR, "Unable to parse response", e)
                    callback.invoke(null, ZenAuthException("Unable to parse response", e))
                }
            }
            else -> {
                // A successful reply with no body is reported as an error, not as an empty result.
                client.logger.logError("Response for ${request.url} is empty.")
                callback.invoke(null, ZenAuthException("Response for ${request.url} is empty."))
            }
        }
    }
}
