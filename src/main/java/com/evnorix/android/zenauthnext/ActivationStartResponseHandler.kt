/*
 * Turns the raw HTTP reply to an activation start request into an AuthorizationRedirect or an
 * error for callback. Responses matched by yb.t or yb.u are checked first, then transport failure,
 * then the body.
 */
package com.evnorix.android.zenauthnext

import com.google.android.gms.internal.mlkit_vision_barcode.yb
import com.google.gson.JsonParseException
import com.evnorix.android.http.HttpResponse
import com.evnorix.android.http.RequestBase
import com.evnorix.android.zenauthnext.exception.TransportException
import com.evnorix.android.zenauthnext.exception.ZenAuthException
import com.evnorix.android.zenauthnext.logger.Logger
import com.evnorix.android.zenauthnext.response.AuthorizationRedirect

class ActivationStartResponseHandler(
    private val client: AuthRequestClient,
    private val request: RequestBase.Builder,
    private val callback: Function2<AuthorizationRedirect?, Throwable?, Unit>
) : Function1<HttpResponse, Unit> {

    override fun invoke(response: HttpResponse) {
        when {
            // This runs before isSuccessful, so matching responses always go through
            // client.mapError rather than becoming a TransportException.
            yb.t(response) || yb.u(response) -> {
                val error = client.mapError(response)
                client.logger.log(Logger.LogLevel.ERROR, "GW Error for request to ${request.url}", error)
                callback.invoke(null, error)
            }
            !response.isSuccessful() -> {
                // Carries the code, error message and cause of the failed response.
                val transportError = TransportException(response.code, response.errorMessage, response.cause)
                client.logger.logError("Error $transportError sending request to ${request.url}")
                callback.invoke(null, transportError)
            }
            response.message != null -> {
                try {
                    // Gson fills the AuthorizationRedirect from the body; a malformed body raises
                    // JsonParseException, which is caught below.
                    val result = client.gson.fromJson(response.message, AuthorizationRedirect::class.java)
                    callback.invoke(result, null)
                } catch (e: JsonParseException) {
                    client.logger.log(Logger.LogLevel.ERROR, "Invalid JSON structure for ZANActivationStartResponse", e)
                    callback.invoke(null, ZenAuthException("Invalid JSON structure for ZANActivationStartResponse", e))
                }
            }
            else -> {
                // A successful response without a body is still an error, and its message carries
                // the request URL.
                client.logger.logError("Response for ${request.url} is empty.")
                callback.invoke(null, ZenAuthException("Response for ${request.url} is empty."))
            }
        }
    }
}
