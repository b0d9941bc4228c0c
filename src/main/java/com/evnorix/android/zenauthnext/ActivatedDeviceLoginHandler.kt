/*
 * Continues a device login after the start step. It signs the server's challenge with the stored
 * device key, authenticates with that signature, checks the returned state, and then exchanges the
 * authorization code for an access token. Each step reports its failure straight to callback as
 * (null, error). Success reaches callback only through client.requestAccessToken, which is given
 * callback itself. Both follow-up requests are added to pendingJobs, so they join whatever the
 * caller has already grouped there.
 */
package com.evnorix.android.zenauthnext

import android.net.Uri
import com.google.android.gms.internal.mlkit_common.c0
import com.evnorix.android.zenauthnext.authmethod.KeyTypeParams
import com.evnorix.android.zenauthnext.authtoken.AuthTokenInfo
import com.evnorix.android.zenauthnext.exception.ZenAuthException
import com.evnorix.android.zenauthnext.model.RequestGroup
import com.evnorix.android.zenauthnext.response.AuthResponse

class ActivatedDeviceLoginHandler(
    private val client: AuthRequestClient,
    private val callback: Function2<Any?, Throwable?, Unit>,
    private val activationId: String,
    private val pendingJobs: RequestGroup,
    private val state: String?,
    private val clientKey: String,
    private val clientSecret: String,
    private val sessionToken: String,
) : Function2<AuthResponse?, Throwable?, Unit> {

    override fun invoke(authResponse: AuthResponse?, error: Throwable?) {
        when {
            // The error is checked first, so it is passed on unchanged even when a response came
            // with it.
            error != null -> {
                client.logger.logError("Login start error: $error")
                callback.invoke(null, error)
            }
            authResponse != null -> {
                // Only the activatedDeviceMethod entry of nextStep is used; without it the handler
                // ends in the not-available error below.
                val activatedDeviceMethodParams = authResponse.nextStepOf("activatedDeviceMethod")?.let { KeyTypeParams(it) }
                if (activatedDeviceMethodParams != null) {
                    // requireNotNull throws IllegalArgumentException instead of calling callback
                    // when nothing is found for "device_key". This is the same name that
                    // ActivationResultHandler writes to client.storage.
                    val key = requireNotNull(c0.f(client.storage, "device_key"))
                    // A null signature ends the login with an error instead of sending an unsigned
                    // token.
                    val signature = client.computeHmac(key, activatedDeviceMethodParams.challenge)
                    if (signature == null) {
                        client.logger.logError("Could not calculate HMAC")
                        callback.invoke(null, ZenAuthException("Could not calculate HMAC"))
                    } else {
                        // Only the first option of the first key-type group is sent, so an empty
                        // keyTypeOptions throws IndexOutOfBoundsException.
                        val authTokenData = mapOf(
                            "keyType" to activatedDeviceMethodParams.keyTypeOptions[0][0],
                            "signature" to signature,
                        )
                        val authTokenInfo = AuthTokenInfo(
                            listOf(authTokenData),
                            activationId,
                            activatedDeviceMethodParams.secretPayload,
                            "activatedDeviceToken"
                        )
                        // The temporary access token from the start response is required, and a
                        // null token throws before authenticate is called.
                        pendingJobs.add(
                            client.authenticate(authTokenInfo, requireNotNull(authResponse.temporaryAccessToken)) { resp, err ->
                                when {
                                    err != null -> {
                                        client.logger.logError("Login start error: $err")
                                        callback.invoke(null, err)
                                    }
                                    resp != null -> {
                                        val redirectUriString = resp.redirectUri
                                        // A missing redirect URI is parsed as an empty string
                                        // rather than skipped.
                                        val parsedUri = Uri.parse(redirectUriString ?: "")
                                        // A null state never matches, so it always takes the
                                        // mismatch branch and getQueryParameter is not reached. A
                                        // missing code is sent as an empty string.
                                        if (state != null && state == parsedUri.getQueryParameter("state")) {
                                            pendingJobs.add(
                                                client.requestAccessToken(
                                                    clientKey,
                                                    clientSecret,
                                                    sessionToken,
                                                    parsedUri.getQueryParameter("code") ?: "",
                                                    callback
                                                )
                                            )
                                        } else {
                                            client.logger.logError("state is not the same")
                                            callback.invoke(null, ZenAuthException("state is not the same"))
                                        }
                                    }
                                }
                            }
                        )
                    }
                } else {
                    client.logger.logError("activatedDeviceMethod is not available in nextStep")
                    callback.invoke(null, ZenAuthException("activatedDeviceMethod is not available in nextStep"))
                }
            }
        }
    }
}
