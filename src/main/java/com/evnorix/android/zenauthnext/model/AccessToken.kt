/*
 * Holds a bearer-style token that Gson fills from snake_case JSON keys, or that is built from
 * redirect values, and decides whether it is still usable.
 */
package com.evnorix.android.zenauthnext.model

import com.google.gson.annotations.SerializedName

class AccessToken(
        @SerializedName("id_token")
        val idToken: String?,
        @SerializedName("token_type")
        val tokenType: String?,
        @SerializedName("expires_in")
        val expiresIn: Long?,
        val scope: String?
) {

    @SerializedName("access_token")
    var accessToken: String? = null
        private set

    // Absolute expiry time in milliseconds, computed when the token is created
    val expiresInMs: Long? = expiresIn?.let {
        it * 1000 + System.currentTimeMillis()
    }

    val scopeArray: Array<String>? = scope?.split(',')?.toTypedArray()

    fun getValue(): String? = accessToken

    fun getType(): String? = tokenType

    /**
     * Needs a token type plus either token, and an unexpired time: expires_in 3600 stays valid for
     * one hour after creation, while a null expiry never expires.
     */
    val valid: Boolean
        get() = ((accessToken != null || idToken != null) && tokenType != null) && (expiresInMs == null || expiresInMs > System.currentTimeMillis())
}
