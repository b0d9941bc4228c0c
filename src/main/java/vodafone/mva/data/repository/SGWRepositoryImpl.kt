/*
 * Implements the app's authentication repository against an auth service injected through Koin,
 * turning each callback-based request into a suspend call with SuspendBridge.awaitCallback.
 * Methods keep intermediate results in private fields that later steps read: fetchZenAuthConfig
 * keeps the activation redirect that verifyCode and startAuthentication need, loginStart fills one
 * of three login responses, registerUser turns a login response into an authenticated redirect,
 * and fetchUserInfo, authorize or refreshSession produce the access token that startAuthentication
 * uses to finish device activation. Device credentials live in a key-value storage whose prefix
 * selects the slot in use, which clearSession, storeCredentials and revokeToken switch. Most
 * failures are logged and mapped onto flags in App.appSettings, and the method then returns null
 * or its cached field.
 */
package vodafone.mva.data.repository

import timber.log.Timber
import android.net.Uri
import android.os.Build
import com.evnorix.android.http.RequestBase
import com.evnorix.android.zenauthnext.ActivatedDeviceLoginHandler
import com.evnorix.android.zenauthnext.ActivationResponseHandler
import com.evnorix.android.zenauthnext.ActivationResultHandler
import com.evnorix.android.zenauthnext.ActivationStartResponseHandler
import com.evnorix.android.zenauthnext.exception.ZenAuthException
import com.evnorix.android.zenauthnext.model.AccessToken
import com.evnorix.android.zenauthnext.model.RequestGroup
import com.evnorix.android.zenauthnext.request.ClientCredentials
import com.evnorix.android.zenauthnext.request.DeviceRegistrationRequest
import com.evnorix.android.zenauthnext.response.ActivationResponse
import com.evnorix.android.zenauthnext.response.AuthResponse
import com.evnorix.android.zenauthnext.response.AuthorizationRedirect
import com.google.android.gms.internal.mlkit_common.c0
import com.google.android.gms.measurement.internal.e1
import om.vodafone.mva.App
import om.vodafone.mva.data.sgw.auth.MvaAuthToken
import om.vodafone.mva.data.sgw.auth.SgwAuthService
import om.vodafone.mva.data.sgw.util.coroutine.ResultCallback
import om.vodafone.mva.data.sgw.util.coroutine.SuspendBridge
import om.vodafone.mva.data.sgw.util.network.exceptions.HttpErrorException
import om.vodafone.mva.domain.entity.ResponseError
import om.vodafone.mva.domain.entity.ResponseErrorBody
import om.vodafone.mva.domain.repository.AuthRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * One instance carries the flow state across calls, so the whole activation or login sequence must
 * run on the same instance for later steps to see earlier results.
 */
class SGWRepositoryImpl : AuthRepository, KoinComponent {

    /**
     * Filled only by loginStart with responseType "id_token"; every caller here passes "code", so
     * it stays null.
     */
    private var idTokenResponse: AuthResponse? = null
    /**
     * Random verifier from the latest verifyCode, authorize or requestAuthCode; fetchUserInfo
     * sends it with the redirect's code, and its single sha256 was sent as the challenge when that
     * login started.
     */
    private var codeVerifier: String? = null
    /**
     * Seed made by fetchAuthStatus: its double sha256 goes out as the challenge, and the raw value
     * becomes the third word of the text built by fetchAuthUrl, which refreshSession hashes once
     * to get the verifier.
     */
    private var state: String? = null
    /**
     * Temporary access token from the latest registerUser response; the email or phone call that
     * carries the otp sends it instead of the login response's token.
     */
    private var accessToken: String? = null
    /**
     * Activation start redirect; verifyCode reads its scope and startAuthentication its
     * activationPayload, both through !!.
     */
    private var activationResponse: AuthorizationRedirect? = null
    /**
     * Result of a code login without channel hopping; registerUser reads each provider's
     * secretPayload from its nextStep map.
     */
    private var loginResponse: AuthResponse? = null
    /**
     * Result of fetchAuthStatus; fetchAuthUrl takes the challenge, secretPayload and temporary
     * token for the activatedDeviceMethod step from here.
     */
    private var channelHoppingResponse: AuthResponse? = null
    /**
     * Last successful registerUser response; its redirectUri carries the code that fetchUserInfo
     * redeems, and it is cleared once that succeeds.
     */
    private var authenticateResponse: AuthResponse? = null
    private var codeChallenge: String? = null
    /**
     * State value of the latest verifyCode or authorize login; getState returns it.
     */
    private var nonce: String? = null
    private var qrLoginResult: String? = null
    /**
     * Token from authorize, refreshSession or fetchUserInfo; startAuthentication requires it to be
     * set and valid.
     */
    private var retrievedToken: AccessToken? = null
    private var activationFinishResult: ActivationResponse? = null
    /**
     * Secret payload of the OTP step returned by the first email or phone registerUser call; the
     * second call, which carries the code, sends it back.
     */
    private var otpSecretPayload: String? = null

    /**
     * Resolved from Koin on first use, so it exists only once any method touches it.
     */
    private val authManager: SgwAuthService by inject()

    /* ---------------- helpers ---------------- */

    private fun <T> newCallback(callback: ResultCallback<T>) = CallbackAdapter(callback)


    /**
     * ACTIVATION START
     */
    override suspend fun fetchZenAuthConfig(): AuthorizationRedirect? {
        // Cleared first so a failed request returns null instead of an earlier redirect.
        activationResponse = null

        try {
            // The activation start request is built by hand: JSON Accept and Content-Type headers,
            // the serialized ClientCredentials("MVA") as the request tag, and an
            // ActivationStartResponseHandler that passes the redirect on to the bridged callback.
            activationResponse =
                SuspendBridge.awaitCallback { callback: ResultCallback<AuthorizationRedirect> ->
                    val zenAuth = authManager
                    val resultCallback = newCallback(callback)
                    val requests = RequestGroup(zenAuth.requestPipeline)
                    val httpRequest = RequestBase.Builder("/auth/api/public/activation/v1/start")
                    httpRequest.headers = mapOf(
                        "Accept" to "application/json;charset=UTF-8",
                        "Content-Type" to "application/json;charset=UTF-8"
                    )
                    httpRequest.tag = zenAuth.gson.toJson(ClientCredentials("MVA"))
                    httpRequest.method(2)
                    val startHandler = ActivationStartResponseHandler(zenAuth, httpRequest, resultCallback)
                    // The library's CallbackAdapter wraps the handler, and the request built by
                    // the pipeline is added to a RequestGroup over that same pipeline.
                    requests.add(zenAuth.requestPipeline.build(httpRequest, com.evnorix.android.zenauthnext.CallbackAdapter(startHandler)))
                }
        } catch (e: Exception) {
            // Nothing is rethrown: when the cause is an HttpErrorException, 503 empties the
            // support message, 412 sets the precondition flag, and the first error's errCode is
            // saved as an error body marked DO_NOT_REPEAT; any other exception yields status 0 and
            // sets neither flag.
            Timber.e(e.toString())
            val errorCode = (e.cause as? HttpErrorException)?.statusCode ?: 0
            if (errorCode == 503) {
                App.appSettings.supportState.message = ""
            }
            if (errorCode == 412) {
                App.appSettings.supportState.isPreconditionFailed = true
            }
            e1.e()
            e1.d()
            (e.cause as? HttpErrorException)?.errorResponse?.errors?.get(0)?.errCode?.let {
                App.appSettings.supportState.errorBody =
                    ResponseErrorBody(errors = listOf(ResponseError(errCode = it, action = "DO_NOT_REPEAT")))
            }
        }
        return activationResponse
    }


    /**
     * Signs the channel-hopping challenge and authenticates as the activated device, returning the
     * text that refreshSession parses; fetchAuthStatus must have filled channelHoppingResponse
     * first, otherwise empty challenge, payload and token are sent.
     */
    override suspend fun fetchAuthUrl(): String? {
        // Cleared so that a failure returns null.
        qrLoginResult = null

        try {
            // HMAC over the activatedDeviceMethod challenge from channelHoppingResponse; a missing
            // step or challenge becomes an empty string, and a null HMAC becomes an empty
            // signature below.
            val signature =
                authManager.computeHmac(
                    c0.f(authManager.mvaStorage, "device_key") ?: "",
                    (channelHoppingResponse?.nextStep?.get("activatedDeviceMethod") as Map<*, *>?)
                        ?.get("challenge")?.toString() ?: ""
                )

            // One signature entry of key type DEVICE.
            val signatures = arrayOf(
                mapOf(
                    "keyType" to "DEVICE",
                    "signature" to (signature ?: "")
                )
            )

            authManager.computeHmac(
                c0.f(authManager.mvaStorage, "device_key") ?: "",
                (channelHoppingResponse?.nextStep?.get("activatedDeviceMethod") as Map<*, *>?)
                    ?.get("challenge")?.toString() ?: ""
            )

            // activationId comes from getCodeVerifier, and the channel-hopping response's
            // temporary token authorizes the call.
            val res =
                SuspendBridge.awaitCallback { callback: ResultCallback<AuthResponse> ->
                    authManager.authenticate(
                        MvaAuthToken(
                            authTokenName = "activatedDeviceToken",
                            secretPayload = (channelHoppingResponse?.nextStep?.get("activatedDeviceMethod") as Map<*, *>?)
                                ?.get("secretPayload")?.toString() ?: "",
                            token = null,
                            email = null,
                            msisdn = null,
                            otp = null,
                            resend = null,
                            activationId = getCodeVerifier(),
                            signatures = signatures
                        ),
                        channelHoppingResponse?.temporaryAccessToken ?: "",
                        newCallback(callback)
                    )
                }

            res.let { authResult ->
                authResult.redirectUri?.let { uri ->
                    qrLoginResult = "VFO ${uri.substringAfter("?code=").substringBefore("&state=")} $state"
                }
            }
        } catch (e: Exception) {
            // Same status mapping as in fetchZenAuthConfig.
            Timber.e(e.toString())
            val errorCode = (e.cause as? HttpErrorException)?.statusCode ?: 0
            if (errorCode == 503) {
                App.appSettings.supportState.message = ""
            }
            if (errorCode == 412) {
                App.appSettings.supportState.isPreconditionFailed = true
            }
            e1.e()
            e1.d()
            (e.cause as? HttpErrorException)?.errorResponse?.errors?.get(0)?.errCode?.let {
                App.appSettings.supportState.errorBody =
                    ResponseErrorBody(errors = listOf(ResponseError(errCode = it, action = "DO_NOT_REPEAT")))
            }
        }

        return qrLoginResult
    }

    /**
     * AUTH START
     */
    override suspend fun fetchAuthStatus(): AuthResponse? {
        // The raw seed is kept in state; refreshSession later sends its single hash as the
        // verifier, matching the double hash sent here as the challenge.
        state = authManager.generateToken()

        val challenge = authManager.sha256(authManager.sha256(state ?: "") ?: "")
        // A separate random value goes out as the login state parameter and is not stored.
        val ref = authManager.generateToken()

        val scope = "openid OPT_CROSS_CLIENT_CODE CHANNEL_MOBILE AUD_MVA_ZDS"

        // channelHopping true routes the result into channelHoppingResponse, which fetchAuthUrl
        // reads.
        return loginStart(
            responseType = "code",
            fullScope = scope,
            scope = scope,
            codeChallengeMethod = "S256",
            codeChallenge = challenge,
            state = ref,
            channelHopping = true
        )
    }

    /**
     * Only switches the storage prefix to id; entries in the previous slot are left as they were.
     */
    override suspend fun clearSession(id: String) {
        authManager.mvaStorage.prefix = id
    }

    /**
     * Built from mvaStorage and "activation_id", or empty when that gives null; the codeVerifier
     * field is not read.
     */
    override fun getCodeVerifier(): String {
        return c0.f(authManager.mvaStorage, "activation_id") ?: ""
    }

    /**
     * True when the service's getActivationId is non-null, the same check authorize makes before
     * logging in.
     */
    override fun isAuthenticated(): Boolean {
        return authManager.getActivationId() != null
    }

    /**
     * Returns nonce from the latest verifyCode or authorize call, not the state field.
     */
    override fun getState(): String? {
        return nonce
    }


    /**
     * Email and phone take two calls: with otp null it asks for a code (resend true) using
     * loginResponse's method payload and temporary token and keeps the returned step payload and
     * token; called again with the otp, it sends those kept values. Google, Apple and Facebook
     * send idToken as token in one call, and an unknown provider sends an empty token name and
     * payload.
     */
    override suspend fun registerUser(
        provider: String,
        idToken: String?,
        contact: String?,
        otp: String?
    ): AuthResponse? {
        // Cleared so that a failure returns null.
        authenticateResponse = null
        try {
            val response =
                SuspendBridge.awaitCallback { callback: ResultCallback<AuthResponse> ->
                    authManager.authenticate(
                        MvaAuthToken(
                            authTokenName = when (provider) {
                                "google" -> "googleToken"
                                "apple" -> "appleToken"
                                "facebook" -> "facebookToken"
                                "phone" -> "vfoSmsOtpToken"
                                "email" -> "emailOtpToken"
                                else -> ""
                            },
                            secretPayload = when (provider) {
                                "google" -> (loginResponse?.nextStep?.get("googleMethod") as Map<*, *>?)
                                    ?.get("secretPayload")?.toString() ?: ""
                                "apple" -> (loginResponse?.nextStep?.get("appleMethod") as Map<*, *>?)
                                    ?.get("secretPayload")?.toString() ?: ""
                                "facebook" -> (loginResponse?.nextStep?.get("facebookMethod") as Map<*, *>?)
                                    ?.get("secretPayload")?.toString() ?: ""
                                "email" -> {
                                    if (otp == null) (loginResponse?.nextStep?.get("emailOtpMethod") as Map<*, *>?)
                                        ?.get("secretPayload")?.toString() ?: "" else otpSecretPayload ?: ""
                                }
                                "phone" -> {
                                    if (otp == null) (loginResponse?.nextStep?.get("vfoSmsOtpMethod") as Map<*, *>?)
                                        ?.get("secretPayload")?.toString() ?: "" else otpSecretPayload ?: ""
                                }
                                else -> ""
                            },
                            token = if (provider == "google" || provider == "apple" || provider == "facebook") idToken else null,
                            email = if (provider == "email") contact else null,
                            msisdn = if (provider == "phone") contact else null,
                            otp = if (provider == "email" || provider == "phone") otp else null,
                            resend = if (provider == "email" || provider == "phone") otp == null else null
                        ),
                        if ((provider == "email" || provider == "phone") && otp != null) accessToken ?: "" else loginResponse?.temporaryAccessToken ?: "",
                        newCallback(callback)
                    )
                }

            // Set only after the call succeeds.
            authenticateResponse = response

            // Only email and phone keep the next step's secretPayload; a missing or non-string
            // value becomes null.
            if (provider == "email") {
                otpSecretPayload = response.nextStepOf("emailOtpMethod")?.get("secretPayload") as? String
            } else if (provider == "phone") {
                otpSecretPayload = response.nextStepOf("vfoSmsOtpMethod")?.get("secretPayload") as? String
            }

            // Overwritten for every provider, so an OTP confirmation uses the token of the most
            // recent call.
            accessToken = response.temporaryAccessToken
        } catch (e: Exception) {
            // Only 503 touches the support state here; the form flags below are rewritten on every
            // failure, including ones without an HTTP cause.
            Timber.e(e.toString())
            val httpError = e.cause as? HttpErrorException
            if (httpError?.statusCode == 503) {
                App.appSettings.supportState.message = ""
            }
            // True only when the first error code is errExpiredSession, false for any other
            // failure.
            App.appSettings.formState.amount = (e.cause as? HttpErrorException)?.errorResponse?.errors?.get(0)?.errCode == "errExpiredSession"
            // A wrong code is told as wrong: on the SMS code screen (isIncorrectOtp) and for the
            // email link (isOtpPending).
            val wrongCode = (e.cause as? HttpErrorException)?.errorResponse?.errors?.get(0)?.errCode == "errInvalidOtp"
            // Both flags are written on every failure, so a different error clears an earlier
            // wrong-code mark.
            App.appSettings.formState.isIncorrectOtp = wrongCode
            App.appSettings.formState.isOtpPending = wrongCode
        }
        return authenticateResponse
    }

    /**
     * Starts a code login whose scope is the activation redirect's scope plus the given one, e.g.
     * "openid" and "profile" give "openid profile"; the !! throws outside any try if
     * fetchZenAuthConfig has not produced a redirect.
     */
    override suspend fun verifyCode(scope: String): AuthResponse? {
        codeVerifier = authManager.generateToken()
        // The challenge is the single sha256 of the verifier kept for fetchUserInfo.
        codeChallenge = authManager.sha256(codeVerifier!!)
        nonce = authManager.generateToken()

        return loginStart(
            responseType = "code",
            fullScope = "${activationResponse!!.scope} $scope",
            scope = scope,
            codeChallengeMethod = "S256",
            codeChallenge = codeChallenge,
            state = nonce,
            channelHopping = false
        )
    }

    /** Drops the keys stored under the old id, then switches the storage to the new id. */
    override suspend fun storeCredentials(id: String, newId: String) {
        val authManagerInstance = authManager
        val storageInstance = authManagerInstance.mvaStorage
        // The prefix must point at the old id before the puts, so the nulls land in that slot and
        // not the new one.
        storageInstance.prefix = id
        storageInstance.put("activation_id", null)
        storageInstance.put("device_key", null)
        storageInstance.put("password_salt", null)
        // Leaves storage on newId, which revokeToken relies on.
        authManagerInstance.mvaStorage.prefix = newId
    }

    /**
     * Logs in as the activated device with a fresh verifier, challenge and nonce, handing
     * startLogin an ActivatedDeviceLoginHandler that receives the activation id, request group,
     * state, scope and verifier. retrievedToken is not cleared here, so a failure returns whatever
     * it held before; fetchUserInfo clears it before delegating.
     */
    override suspend fun authorize(scope: String): AccessToken? {
        codeVerifier = authManager.generateToken()
        codeChallenge = authManager.sha256(codeVerifier!!)
        nonce = authManager.generateToken()

        try {
            retrievedToken =
                SuspendBridge.awaitCallback { callback: ResultCallback<AccessToken> ->
                    val zenAuth = authManager
                    val challenge = codeChallenge
                    val loginState = nonce
                    val verifier = codeVerifier ?: ""
                    val resultCallback = newCallback(callback)
                    val requests = RequestGroup(zenAuth.requestPipeline)
                    // When not activated, the callback gets a ZenAuthException and no request is
                    // made.
                    if (zenAuth.getActivationId() == null) {
                        zenAuth.logger.logError("Application is not activated. Can not perform auth app login routine")
                        val error = ZenAuthException(
                            "Application is not activated. Can not perform auth app login routine"
                        )
                        resultCallback.invoke(null, error)
                    } else {
                        val activationId = zenAuth.getActivationId()!!
                        requests.add(
                            zenAuth.startLogin(
                                "MVA", "code", scope, "S256", challenge, loginState,
                                ActivatedDeviceLoginHandler(
                                    zenAuth, resultCallback, activationId, requests, loginState, "MVA", scope, verifier
                                )
                            )
                        )
                    }
                }
        } catch (e: Exception) {
            // Same status mapping as in fetchZenAuthConfig.
            Timber.e(e.toString())
            val errorCode = (e.cause as? HttpErrorException)?.statusCode ?: 0
            if (errorCode == 503) {
                App.appSettings.supportState.message = ""
            }
            if (errorCode == 412) {
                App.appSettings.supportState.isPreconditionFailed = true
            }
            e1.e()
            e1.d()
            (e.cause as? HttpErrorException)?.errorResponse?.errors?.get(0)?.errCode?.let {
                App.appSettings.supportState.errorBody =
                    ResponseErrorBody(errors = listOf(ResponseError(errCode = it, action = "DO_NOT_REPEAT")))
            }
        }
        return retrievedToken
    }

    /**
     * Moves the device key into the slot named id. Example: with prefix "A" holding key K and id
     * "B", slot A's three entries are nulled and slot B gets activation_id "B", device_key K and
     * password_salt K. With id "0" no key is read, slot A is left alone, and slot "0" gets
     * activation_id "0" with null key and salt; the same happens for any id whose current slot has
     * no key.
     */
    override suspend fun revokeToken(id: String) {
        val authManagerInstance = authManager
        val k =
            if (id == "0") {
                null
            } else {
                // Read from the slot the prefix points at before the switch.
                authManagerInstance.mvaStorage.get("device_key")
            }
        val storageInstance = authManagerInstance.mvaStorage
        // the keys move to the account's id: the slot they leave holds none (a start without an account finds no activation there)
        if (k != null) storeCredentials(storageInstance.prefix, id)
        // Needed when k is null; after storeCredentials the prefix is already id.
        storageInstance.prefix = id
        storageInstance.put("activation_id", id)
        authManagerInstance.mvaStorage.put("device_key", k)
        authManagerInstance.mvaStorage.put("password_salt", k)
    }

    /**
     * Redeems the text built by fetchAuthUrl: "VFO AB12 S1" gives code "AB12" and seed "S1". Text
     * without "VFO " is parsed from its start, and only the first word after the code is taken as
     * the seed.
     */
    override suspend fun refreshSession(
        scope: String,
        qrPayload: String
    ): AccessToken? {
        retrievedToken = null
        val code = qrPayload.substringAfter("VFO ").substringBefore(" ")
        val codeVerifier = qrPayload.substringAfter("VFO ").substringAfter(" ").substringBefore(" ")
        // The seed's sha256 is sent as the verifier; fetchAuthStatus sent the sha256 of that hash
        // as the challenge.
        val verifierHash = authManager.sha256(codeVerifier)

        try {
            retrievedToken =
                SuspendBridge.awaitCallback { callback: ResultCallback<AccessToken> ->
                    authManager.requestAccessToken("MVA", scope, verifierHash ?: "", code, newCallback(callback))
                }
        } catch (e: Exception) {
            Timber.e(e.toString())
            val cause = e.cause as? HttpErrorException
            val errorResp = cause?.errorResponse?.error
            // An invalid_grant with an expired or unknown code marks the session expired and
            // returns null, skipping the mapping below.
            if (errorResp?.code == "invalid_grant" &&
                (errorResp.message == "expired code" || errorResp.message == "unknown code")
            ) {
                App.appSettings.authState.sessionExpired = true
                return null
            }

            // Same status mapping as in fetchZenAuthConfig.
            val errorCode = (e.cause as? HttpErrorException)?.statusCode ?: 0
            if (errorCode == 503) {
                App.appSettings.supportState.message = ""
            }
            if (errorCode == 412) {
                App.appSettings.supportState.isPreconditionFailed = true
            }
            e1.e()
            e1.d()
            (e.cause as? HttpErrorException)?.errorResponse?.errors?.get(0)?.errCode?.let {
                App.appSettings.supportState.errorBody =
                    ResponseErrorBody(errors = listOf(ResponseError(errCode = it, action = "DO_NOT_REPEAT")))
            }
        }
        return retrievedToken
    }

    override suspend fun fetchUserInfo(scope: String): AccessToken? {
        retrievedToken = null
        // Without a redirect from a successful loginAuthenticate (or once its code is spent), the
        // activated device signs in; an app not activated gets null.
        val redirectUri = authenticateResponse?.redirectUri ?: return authorize(scope)
        // The code is the redirect's code query parameter.
        val uri = Uri.parse(redirectUri)

        try {
            // codeVerifier is the field set by the latest verifyCode, authorize or
            // requestAuthCode; a missing code or verifier is sent as an empty string.
            retrievedToken =
                SuspendBridge.awaitCallback { callback: ResultCallback<AccessToken> ->
                    authManager.requestAccessToken(
                        "MVA",
                        scope,
                        codeVerifier ?: "",
                        uri.getQueryParameter("code") ?: "",
                        newCallback(callback)
                    )
                }
            // the code is used once
            authenticateResponse = null
        } catch (e: Exception) {
            // On failure authenticateResponse is kept, so the next call tries the same code again.
            Timber.e(e.toString())
            val errorCode = (e.cause as? HttpErrorException)?.statusCode ?: 0
            if (errorCode == 503) {
                App.appSettings.supportState.message = ""
            }
            if (errorCode == 412) {
                App.appSettings.supportState.isPreconditionFailed = true
            }
            e1.e()
            e1.d()
            (e.cause as? HttpErrorException)?.errorResponse?.errors?.get(0)?.errCode?.let {
                App.appSettings.supportState.errorBody =
                    ResponseErrorBody(errors = listOf(ResponseError(errCode = it, action = "DO_NOT_REPEAT")))
            }
        }
        return retrievedToken
    }

    override suspend fun requestAuthCode(scope: String): AuthResponse? {
        // This verifier is stored in the codeVerifier field, which retrieveToken sends.
        val verifier = authManager.generateToken().also { codeVerifier = it }
        val challenge = authManager.sha256(verifier)
        // The state is random and not stored, unlike verifyCode, which keeps it in nonce.
        val loginState = authManager.generateToken()

        // The result lands in loginResponse, which registerUser reads.
        return loginStart(
            responseType = "code",
            fullScope = scope,
            scope = scope,
            codeChallengeMethod = "S256",
            codeChallenge = challenge,
            state = loginState,
            channelHopping = false
        )
    }

    /**
     * Runs one login start and stores the result in one of three slots: channelHoppingResponse
     * when channelHopping is true, idTokenResponse for "id_token", otherwise loginResponse; a null
     * channelHopping counts as false. That slot is cleared first, so a failure returns null.
     */
    private suspend fun loginStart(
        responseType: String,
        fullScope: String,
        scope: String,
        codeChallengeMethod: String?,
        codeChallenge: String?,
        state: String?,
        channelHopping: Boolean?
    ): AuthResponse? {
        if (channelHopping == true) {
            channelHoppingResponse = null
        } else if (responseType == "id_token") {
            idTokenResponse = null
        } else {
            loginResponse = null
        }

        try {
            val result =
                SuspendBridge.awaitCallback { callback: ResultCallback<AuthResponse> ->
                    if (responseType == "id_token") {
                        authManager.startLogin(
                            "MVA",
                            responseType,
                            scope,
                            null,
                            null,
                            null,
                            newCallback(callback)
                        )
                    }

                    // For any response type other than these two, no request is started.
                    if (responseType == "code") {
                        authManager.startLogin(
                            "MVA",
                            responseType,
                            fullScope,
                            codeChallengeMethod,
                            codeChallenge,
                            state,
                            newCallback(callback)
                        )
                    }
                }

            if (channelHopping == true) {
                channelHoppingResponse = result
            } else if (responseType == "id_token") {
                idTokenResponse = result
            } else {
                loginResponse = result
            }
        } catch (e: Exception) {
            // Same status mapping as in fetchZenAuthConfig.
            Timber.e(e.toString())
            val errorCode = (e.cause as? HttpErrorException)?.statusCode ?: 0
            if (errorCode == 503) {
                App.appSettings.supportState.message = ""
            }
            if (errorCode == 412) {
                App.appSettings.supportState.isPreconditionFailed = true
            }
            e1.e()
            e1.d()
            (e.cause as? HttpErrorException)?.errorResponse?.errors?.get(0)?.errCode?.let {
                App.appSettings.supportState.errorBody =
                    ResponseErrorBody(errors = listOf(ResponseError(errCode = it, action = "DO_NOT_REPEAT")))
            }
        }

        // Returns from the same slot that was cleared and filled above.
        return if (channelHopping == true) {
            channelHoppingResponse
        } else if (responseType == "id_token") {
            idTokenResponse
        } else {
            loginResponse
        }
    }


    /**
     * Finishes activation with retrievedToken and activationResponse's payload; both are read with
     * !!, so a token step and fetchZenAuthConfig must have succeeded first.
     */
    override suspend fun startAuthentication(): ActivationResponse? {
        // Cleared so that a failure returns null.
        activationFinishResult = null
        try {
            activationFinishResult =
                SuspendBridge.awaitCallback { callback: ResultCallback<ActivationResponse> ->
                    val zenAuth = authManager
                    val token = retrievedToken!!
                    val activationPayload = activationResponse!!.activationPayload ?: ""
                    val deviceModel = Build.MODEL
                    val resultCallback = newCallback(callback)
                    val requests = RequestGroup(zenAuth.requestPipeline)
                    // A random base64 value under the DEVICE key goes both into the serialized
                    // DeviceRegistrationRequest and to ActivationResultHandler.
                    val deviceSignature = zenAuth.encodeBase64(zenAuth.randomBytes())
                    val deviceHeaders = mapOf("DEVICE" to deviceSignature)
                    val activationCallback =
                        ActivationResultHandler(zenAuth, resultCallback, deviceHeaders)
                    val finishRequests = RequestGroup(zenAuth.requestPipeline)
                    // An invalid token reports a ZenAuthException through the handler and leaves
                    // the lambda before any request is built.
                    if (!token.valid) {
                        zenAuth.logger.logError("Invalid access token", null)
                        activationCallback.invoke(
                            null,
                            ZenAuthException("Invalid access token")
                        )
                        return@awaitCallback
                    }
                    val httpRequest = RequestBase.Builder("/auth/api/public/activation/v1/finish")
                    // Authorization joins the token's tokenType and idToken with a space.
                    httpRequest.headers = mapOf(
                        "Accept" to "application/json;charset=UTF-8",
                        "Authorization" to "${token.tokenType} ${token.idToken}",
                        "Content-Type" to "application/json;charset=UTF-8"
                    )
                    httpRequest.method(2)
                    httpRequest.tag = zenAuth.gson.toJson(
                        DeviceRegistrationRequest(
                            activationPayload,
                            emptyMap<String, Any>(),
                            deviceModel,
                            deviceHeaders
                        )
                    )
                    val finishHandler = ActivationResponseHandler(zenAuth, httpRequest, activationCallback)
                    // The finish request sits in its own RequestGroup, which is then added to the
                    // outer group.
                    finishRequests.add(zenAuth.requestPipeline.build(httpRequest, com.evnorix.android.zenauthnext.CallbackAdapter(finishHandler)))
                    requests.add(finishRequests)
                }
        } catch (e: Exception) {
            // Same status mapping as in fetchZenAuthConfig.
            Timber.e(e.toString())
            val errorCode = (e.cause as? HttpErrorException)?.statusCode ?: 0
            if (errorCode == 503) {
                App.appSettings.supportState.message = ""
            }
            if (errorCode == 412) {
                App.appSettings.supportState.isPreconditionFailed = true
            }
            e1.e()
            e1.d()
            (e.cause as? HttpErrorException)?.errorResponse?.errors?.get(0)?.errCode?.let {
                App.appSettings.supportState.errorBody =
                    ResponseErrorBody(errors = listOf(ResponseError(errCode = it, action = "DO_NOT_REPEAT")))
            }
        }
        return activationFinishResult
    }

}
