/*
 * Wraps the login and token endpoints of an auth gateway and provides the hashing and encoding
 * helpers a PKCE-style flow needs. Each request method follows the same path: it builds a
 * RequestBase, sends it through requestPipeline with a response lambda, and returns a new
 * RequestGroup holding the sent request. The response lambda sorts each response into one of three
 * cases: a gateway error handled by mapError, a transport failure, or a success body parsed with
 * gson. Each case ends in exactly one callback call with either a result or an exception. The
 * crypto helpers encode their output with encodeBase64, and their failures are logged through
 * cryptoUtils.logger.
 */
package com.evnorix.android.zenauthnext

import android.util.Base64
import com.google.android.gms.internal.mlkit_common.c0
import com.google.android.gms.internal.mlkit_vision_barcode.yb
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.evnorix.android.http.HttpResponse
import com.evnorix.android.http.RequestBase
import com.evnorix.android.http.RequestPipeline
import com.evnorix.android.zenauthnext.authtoken.AuthToken
import com.evnorix.android.zenauthnext.exception.ServerException
import com.evnorix.android.zenauthnext.exception.TransportException
import com.evnorix.android.zenauthnext.exception.ZenAuthException
import com.evnorix.android.zenauthnext.logger.Logger
import com.evnorix.android.zenauthnext.model.AccessToken
import com.evnorix.android.zenauthnext.model.RequestGroup
import com.evnorix.android.zenauthnext.request.AuthorizationRequest
import com.evnorix.android.zenauthnext.request.TokenExchangeRequest
import com.evnorix.android.zenauthnext.response.AuthResponse
import com.evnorix.android.zenauthnext.response.ErrorResponse
import com.evnorix.android.zenauthnext.storage.KeyValueStore
import com.evnorix.android.zenauthnext.util.RandomProvider
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Every collaborator is injected, and gson both serializes request bodies and parses response
 * bodies, so its configuration affects both directions.
 */
open class AuthRequestClient(
    val requestPipeline: RequestPipeline,
    val storage: KeyValueStore,
    val gson: Gson,
    val logger: Logger,
) {
    /**
     * Built from the same logger as the client, and computeHmac and sha256 log their failures
     * through this instance's logger.
     */
    val cryptoUtils = RandomProvider(logger)

    /**
     * Uses input as the HMAC-SHA256 key and challenge as the message, both as UTF-8 bytes, and
     * returns null instead of throwing when Mac setup or hashing fails.
     */
    fun computeHmac(input: String, challenge: String): String? {
        val inputBytes = input.toByteArray(Charsets.UTF_8)
        val challengeBytes = challenge.toByteArray(Charsets.UTF_8)

        val hmac = try {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(inputBytes, "HmacSHA256"))
            mac.doFinal(challengeBytes)
        } catch (e: Exception) {
            cryptoUtils.logger.log(Logger.LogLevel.ERROR, e.message ?: "", e)
            null
        }
        // A 32-byte HMAC result becomes a 43-character string, because unpadded base64 needs
        // ceil(256 / 6) = 43 characters.
        return hmac?.let { encodeBase64(it) }
    }

    /**
     * Fills the array from the shared RandomProvider.secureRandom rather than from the cryptoUtils
     * instance; a length of 0 returns an empty array.
     */
    fun randomBytes(length: Int = 32): ByteArray {
        val bytes = ByteArray(length)
        RandomProvider.secureRandom.nextBytes(bytes)
        return bytes
    }

    /**
     * Uses the default 32 random bytes, so the token is always 43 URL-safe characters with no
     * padding or newline.
     */
    fun generateToken(): String {
        return encodeBase64(randomBytes())
    }

    /**
     * Hashes the UTF-8 bytes of input, and any exception from getInstance or digest is logged and
     * turned into a null return.
     */
    fun sha256(input: String): String? {
        val hash = try {
            val digest = MessageDigest.getInstance("SHA256")
            val inputBytes = input.toByteArray(Charsets.UTF_8)
            digest.update(inputBytes)
            digest.digest()
        } catch (e: Exception) {
            cryptoUtils.logger.log(Logger.LogLevel.ERROR, e.message ?: "", e)
            null
        }
        return hash?.let { encodeBase64(it) }
    }

    /**
     * Exchanges an authorization code plus its PKCE verifier for an AccessToken by sending a
     * form-encoded body with the fixed grant_type authorization_code.
     */
    fun requestAccessToken(
        clientId: String,
        scope: String,
        codeVerifier: String,
        code: String,
        callback: (AccessToken?, ZenAuthException?) -> Unit
    ): RequestGroup {
        // A new group is made per call, so requests from separate calls never share a group.
        val group = RequestGroup(this.requestPipeline)

        val requestBase = RequestBase.Builder("/auth/api/public/access-token/v1").apply {
            headers = mapOf("Content-Type" to "application/x-www-form-urlencoded")
            // These map entries become the form fields, matching the form-urlencoded Content-Type
            // set above, unlike the JSON tag used by authenticate and startLogin.
            body = mapOf(
                "client_id" to clientId,
                "scope" to scope,
                "code_verifier" to codeVerifier,
                "code" to code,
                "grant_type" to "authorization_code"
            )
            method(2)
        }

        // The when branches are checked in order, so a response matched by the first branch is
        // mapped through mapError even if isSuccessful would also be false.
        val request = this.requestPipeline.sendRequest(requestBase) { response ->
            when {
                // Error status codes carry an error body that is mapped to an exception
                yb.t(response) || yb.u(response) -> {
                    val zenError = this@AuthRequestClient.mapError(response)
                    val msg = "GW Error for request to ${requestBase.url}"
                    this@AuthRequestClient.logger.log(Logger.LogLevel.ERROR, msg, zenError)
                    callback(null, zenError)
                }

                // Failures not matched above skip body parsing entirely and report only the code,
                // error message and cause.
                !response.isSuccessful() -> {
                    val zenError = TransportException(response.code, response.errorMessage, response.cause)
                    this@AuthRequestClient.logger.logError("Error $zenError sending request to ${requestBase.url}")
                    callback(null, zenError)
                }

                else -> {
                    val message = response.message
                    // A success with no body is still reported as a failure, and the early return
                    // keeps the callback from firing a second time.
                    if (message == null) {
                        val msg = "Response for ${requestBase.url} is empty."
                        this@AuthRequestClient.logger.logError(msg)
                        callback(null, ZenAuthException(msg))
                        return@sendRequest
                    }
                    try {
                        // Gson returns null for an empty body, so a message of "" reaches the
                        // "Invalid JSON structure" branch rather than the catch.
                        val accessToken = this@AuthRequestClient.gson.fromJson(message, AccessToken::class.java)
                        if (accessToken != null) {
                            callback(accessToken, null)
                        } else {
                            val msg = "Invalid JSON structure for ZANAccessToken"
                            this@AuthRequestClient.logger.logError(msg)
                            callback(null, ZenAuthException(msg))
                        }
                    } catch (e: JsonParseException) {
                        this@AuthRequestClient.logger.log(Logger.LogLevel.ERROR, "Unable to parse JSON", e)
                        callback(null, ZenAuthException("Unable to parse JSON", e))
                    }
                }
            }
        }
        // The request is added only after sendRequest returns it, so the caller always receives a
        // group that already holds the sent request.
        group.add(request)
        return group
    }

    fun getActivationId(): String? {
        return c0.f(this.storage, "activation_id")
    }

    /**
     * Open so subclasses can change error mapping, and all three request methods call it through
     * this@AuthRequestClient, so an override applies to each of them.
     */
    open fun mapError(response: HttpResponse): ZenAuthException {
        val message = response.message
        if (message == null) {
            return TransportException(response.code, response.errorMessage, response.cause)
        }
        return try {
            val errorResponse = this.gson.fromJson(message, ErrorResponse::class.java)
            // A ServerException is built only when the body parses and holds at least one error; a
            // missing or empty errors list falls back to a TransportException.
            if (errorResponse?.errors != null && errorResponse.errors.isNotEmpty()) {
                // All error messages are joined with spaces, a null message counting as "", while
                // errCode and action come from the first error only; for example, messages "a" and
                // null give "a ".
                ServerException(
                    response.code,
                    errorResponse.errors.joinToString(" ") { it.message ?: "" },
                    errorResponse.errors[0].errCode,
                    errorResponse.errors[0].action,
                    response.cause
                )
            } else {
                TransportException(response.code, response.errorMessage, response.cause)
            }
        } catch (e: JsonParseException) {
            // A body that is not valid JSON is logged and does not propagate, and the caller gets
            // the same TransportException as for a missing body.
            this.logger.log(Logger.LogLevel.ERROR, "Unable to parse 4xx response", e)
            TransportException(response.code, response.errorMessage, response.cause)
        }
    }

    /**
     * Sends an AuthToken with the requested response type to the authenticate endpoint and reports
     * an AuthResponse built from the JSON reply.
     */
    fun authenticate(
        authToken: AuthToken,
        responseType: String,
        callback: (AuthResponse?, ZenAuthException?) -> Unit
    ): RequestGroup {
        val group = RequestGroup(this.requestPipeline)
        val requestBase = RequestBase.Builder("/auth/api/public/login/v1/authenticate").apply {
            headers = mapOf(
                "Accept" to "application/json;charset=UTF-8",
                "Content-Type" to "application/json;charset=UTF-8"
            )
            // The JSON request body is carried in tag rather than body, serialized from a
            // TokenExchangeRequest.
            tag = this@AuthRequestClient.gson.toJson(TokenExchangeRequest(authToken, responseType))
            method(2)
        }

        val request = this.requestPipeline.sendRequest(requestBase) { response ->
            when {
                // Error status codes carry an error body that is mapped to an exception
                yb.t(response) || yb.u(response) -> {
                    val zenError = this@AuthRequestClient.mapError(response)
                    val msg = "GW Error for request to ${requestBase.url}"
                    this@AuthRequestClient.logger.log(Logger.LogLevel.ERROR, msg, zenError)
                    callback(null, zenError)
                }

                !response.isSuccessful() -> {
                    val zenError =
                        TransportException(response.code, response.errorMessage, response.cause)
                    this@AuthRequestClient.logger.logError("Error $zenError sending request to ${requestBase.url}")
                    callback(null, zenError)
                }

                else -> {
                    val message = response.message
                    if (message == null) {
                        val msg = "Response for ${requestBase.url} is empty."
                        this@AuthRequestClient.logger.logError(msg)
                        callback(null, ZenAuthException(msg))
                        return@sendRequest
                    }
                    try {
                        // The body is parsed into a generic String-to-Any map first, so
                        // AuthResponse.fromMap decides which structure is valid instead of Gson
                        // binding to a class.
                        val map = this@AuthRequestClient.gson.fromJson<Map<String, Any>>(
                            message,
                            TypeToken.getParameterized(Map::class.java, String::class.java, Any::class.java).type
                        )
                        // A null from fromMap means the map did not fit an AuthResponse and is
                        // reported as an invalid structure, not as a parse error.
                        val authResponse = AuthResponse.fromMap(map)
                        when (authResponse) {
                            null -> {
                                val msg = "Invalid JSON structure for ZANLoginResponse"
                                this@AuthRequestClient.logger.logError(msg)
                                callback(null, ZenAuthException(msg))
                            }

                            else -> {
                                callback(authResponse, null)
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        // This handler catches JsonSyntaxException and reuses the
                        // invalid-structure message, and it wraps the exception as the cause.
                        val msg = "Invalid JSON structure for ZANLoginResponse"
                        this@AuthRequestClient.logger.log(Logger.LogLevel.ERROR, msg, e)
                        callback(null, ZenAuthException(msg, e))
                    }
                }
            }
        }
        group.add(request)
        return group
    }

    /**
     * Starts a login by posting an AuthorizationRequest; redirectUri, codeChallenge and state may
     * be null and are passed to the serializer unchanged.
     */
    fun startLogin(
        clientId: String,
        responseType: String,
        scope: String,
        redirectUri: String?,
        codeChallenge: String?,
        state: String?,
        callback: (AuthResponse?, ZenAuthException?) -> Unit
    ): RequestGroup {
        val group = RequestGroup(this.requestPipeline)
        val requestBase = RequestBase.Builder("/auth/api/public/login/v1/start").apply {
            headers = mapOf(
                "Accept" to "application/json;charset=UTF-8",
                "Content-Type" to "application/json;charset=UTF-8"
            )
            // The JSON string produced by gson from the request object is stored in tag, just as
            // in authenticate.
            tag = this@AuthRequestClient.gson.toJson(AuthorizationRequest(
                clientId,
                responseType,
                scope,
                redirectUri,
                codeChallenge,
                state
            )
            )
            method(2)
        }

        val request = this.requestPipeline.sendRequest(requestBase) { response ->
            when {
                // Error status codes carry an error body that is mapped to an exception
                yb.t(response) || yb.u(response) -> {
                    val zenError = this@AuthRequestClient.mapError(response)
                    val msg = "GW Error for request to ${requestBase.url}"
                    this@AuthRequestClient.logger.log(Logger.LogLevel.ERROR, msg, zenError)
                    callback(null, zenError)
                }

                !response.isSuccessful() -> {
                    val zenError =
                        TransportException(response.code, response.errorMessage, response.cause)
                    this@AuthRequestClient.logger.logError("Error $zenError sending request to ${requestBase.url}")
                    callback(null, zenError)
                }

                else -> {
                    val message = response.message
                    if (message == null) {
                        val msg = "Response for ${requestBase.url} is empty."
                        this@AuthRequestClient.logger.logError(msg)
                        callback(null, ZenAuthException(msg))
                        return@sendRequest
                    }
                    try {
                        val map = this@AuthRequestClient.gson.fromJson<Map<String, Any>>(
                            message,
                            TypeToken.getParameterized(Map::class.java, String::class.java, Any::class.java).type
                        )
                        // The reply is handled like authenticate's, but a parse failure here is
                        // reported as "Unable to parse JSON" instead of the invalid-structure
                        // message.
                        val authResponse = AuthResponse.fromMap(map)
                        when (authResponse) {
                            null -> {
                                val msg = "Invalid JSON structure for ZANLoginResponse"
                                this@AuthRequestClient.logger.logError(msg)
                                callback(null, ZenAuthException(msg))
                            }

                            else -> {
                                callback(authResponse, null)
                            }
                        }
                    } catch (e: JsonParseException) {
                        this@AuthRequestClient.logger.log(Logger.LogLevel.ERROR, "Unable to parse JSON", e)
                        callback(null, ZenAuthException("Unable to parse JSON", e))
                    }
                }
            }
        }

        // Each call returns its own single-request group.
        group.add(request)
        return group
    }

    /**
     * NO_WRAP, URL_SAFE and NO_PADDING together give one line using '-' and '_' in place of '+'
     * and '/', with no trailing '=' characters.
     */
    fun encodeBase64(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
    }
}

/**
 * Sends the built request through the pipeline; callback gets its response.
 */
private fun RequestPipeline.sendRequest(builder: RequestBase.Builder, callback: (HttpResponse) -> Unit): RequestBase =
    build(builder, CallbackAdapter(callback))
